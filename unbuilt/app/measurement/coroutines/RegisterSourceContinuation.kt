/*
 * Holds a MeasurementClient and a URI, and passes the URI to registerSource when called.
 */
package app.measurement.coroutines

import adservices.MeasurementClient

class RegisterSourceContinuation(private val repository: MeasurementClient, private val uri: android.net.Uri) {

    suspend fun registerSource() {
        repository.registerSource(uri)
    }
}
