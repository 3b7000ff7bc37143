/*
 * Two kinds of product. Over the application it builds the upload manager (the upload utility and
 * the event logger it is also given go unused). Over the HTTP client, the Rx call adapter and Gson
 * it builds a Retrofit service of the app's server at the service module's address: selector 0 the
 * cart API, 1 the main API, 2 the shipping API.
 */
package obfuscated

import android.content.Context
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ModuleFactory private constructor(private val build: () -> Any) : Provider<Any> {

    constructor(module: EmptyMarker, app: Provider<*>, transferUtility: Provider<*>, logger: Provider<*>) : this({
        UploadManager(app.get() as Context)
    })

    constructor(module: ServiceModule, client: Provider<*>, callAdapterFactory: Provider<*>, gson: Provider<*>, selector: Int) : this({
        val retrofit = Retrofit.Builder()
            .baseUrl(module.baseUrl)
            .client(client.get() as OkHttpClient)
            .addCallAdapterFactory(callAdapterFactory.get() as CallAdapter.Factory)
            .addConverterFactory(GsonConverterFactory.create(gson.get() as Gson))
            .build()
        when (selector) {
            0 -> retrofit.create(CartApi::class.java)
            1 -> retrofit.create(CheckoutRepository::class.java)
            else -> retrofit.create(ShippingApi::class.java)
        }
    })

    override fun get(): Any = build()
}
