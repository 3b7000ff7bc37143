/*
 * Builds one of three network objects, chosen by id: for 0 a TransferUtility over an accelerated
 * Amazon S3 client with Cognito credentials in US_EAST_1, for 1 a Cache from the configured cache
 * setting, and for any other id an OkHttpClient with an interceptor, a cache and a 30 second
 * read timeout. Uploads, their identities and credentials go to the network module's endpoint,
 * accelerated only where the upload_accelerate setting says so (AWS's own endpoint). The two
 * providers are cast to different types in each branch, so callers must pair each id with
 * matching providers or a ClassCastException follows.
 */
package obfuscated

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.S3ClientOptions
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import us.zalvonor.zalvonor.R

class ClientFactory(val owner: Any?, val firstProvider: Provider<*>, val secondProvider: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any {
        if(id == 0) {
            // firstProvider must provide a Context; the branch for id 1 relies on the same cast.
            val context = this.firstProvider.get() as Context
            val config = this.secondProvider.get() as ClientConfiguration
            val awsRegion = Regions.US_EAST_1
            // Identities, their credentials and uploads go to the upload endpoint of the network module.
            val endpoint = (owner as NetworkModule).uploadEndpoint
            val identityClient = AmazonCognitoIdentityClient(AnonymousAWSCredentials(), config).apply {
                setRegion(Region.getRegion(awsRegion))
                setEndpoint(endpoint)
            }
            val client = AmazonS3Client(
                CognitoCachingCredentialsProvider(
                    context,
                    null, "YOUR_COGNITO_IDENTITY_POOL_ID", null, null, identityClient, null
                ), Region.getRegion(awsRegion), config
            ).apply {
                // Acceleration addresses AWS's own endpoint; the setting turns it off where uploads go to this machine.
                setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(context.resources.getBoolean(R.bool.upload_accelerate)).build())
                setEndpoint(endpoint)
            }
            TransferNetworkLossHandler.getInstance(context)
            val utility = TransferUtility.builder().s3Client(client).context(context).defaultBucket("example-bucket").build()
            Preconditions.checkNotNullFromProvides(utility)
            return utility
        } else if(id == 1) {
            val context = this.firstProvider.get() as Context
            val settings = (this.secondProvider.get() as ConfigHolder).settings
            return Cache(context, settings.cacheSetting)
        }
        else {
            // Only ServiceFactory with id 10 yields an HttpLoggingInterceptor, so firstProvider must be built with
            // that id.
            val interceptor = (this.firstProvider as ServiceFactory).get() as HttpLoggingInterceptor
            val cache = this.secondProvider.get() as okhttp3.Cache
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            builder.retryOnConnectionFailure(true)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.cache(cache)
            return builder.build()
        }
    }
}
