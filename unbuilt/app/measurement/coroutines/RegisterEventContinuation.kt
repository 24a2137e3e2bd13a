/*
 * Holds a MeasurementClient, a URI and an input event, and passes both values to registerEvent
 * when called.
 */
package app.measurement.coroutines

import adservices.MeasurementClient

class RegisterEventContinuation(private val repository: MeasurementClient, private val uri: android.net.Uri, private val event: android.view.InputEvent) {

    suspend fun registerEvent() {
        repository.registerEvent(uri, event)
    }
}
