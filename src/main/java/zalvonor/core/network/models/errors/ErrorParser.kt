/*
 * Turns a failure into a ZalvonorError. A throwable that is not an HTTP error is only wrapped. For
 * an HTTP error, the error body text is read and passed to gson.fromJson along with the target error
 * class.
 */
package zalvonor.core.network.models.errors

import com.google.gson.JsonParseException
import com.google.gson.Gson
import java.io.IOException

import retrofit2.HttpException

class ErrorParser(private val gson: Gson) {
    fun parseDeviceError(throwable: Throwable): ZalvonorError {
        // Only an HttpException carries a response body to read, so any other throwable is wrapped
        // unchanged.
        if (throwable !is HttpException) {
            return ZalvonorError(throwable)
        }

        return try {
            val json: String = throwable.response()!!.errorBody()!!.charStream().readText()
            gson.fromJson(json, DeviceVersionError::class.java) ?: ZalvonorError(throwable)
        } catch (e: JsonParseException) {
            ZalvonorError(throwable)
        } catch (e: IOException) {
            ZalvonorError(throwable)
        }
    }


    fun parsePurchaseError(throwable: Throwable): ZalvonorError {
        // This follows the same flow as parseDeviceError, but targets PurchaseError.
        if (throwable !is HttpException) {
            return ZalvonorError(throwable)
        }

        return try {
            val json: String = throwable.response()!!.errorBody()!!.charStream().readText()
            gson.fromJson(json, PurchaseError::class.java) ?: ZalvonorError(throwable)
        } catch (e: JsonParseException) {
            ZalvonorError(throwable)
        } catch (e: IOException) {
            ZalvonorError(throwable)
        }
    }
}
