/*
 * Wraps MeasurementClient.deleteData as a suspend call and returns its Int unchanged.
 */
package app.measurement.coroutines

import adservices.MeasurementClient

class DeleteDataContinuation(private val repository: MeasurementClient) {

    suspend fun deleteData(): Int {
        return repository.deleteData()
    }
}
