/*
 * Builds one of three network objects, chosen by id: for 0 a TransferUtility over an accelerated
 * Amazon S3 client with Cognito credentials in US_EAST_1, for 1 a Cache from the configured cache
 * setting, and for any other id a G00 built from an F00 with an interceptor, a cache and a 30
 * second timeout. The two providers are cast to different types in each branch, so callers must
 * pair each id with matching providers or a ClassCastException follows.
 */
package obfuscated

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import java.util.concurrent.TimeUnit

class ClientFactory(owner: Any?, val firstProvider: Az<*>, val secondProvider: n70<*>, val id: Int) : Az<Any> {
    override fun get(): Any {
        if(id == 0) {
            // firstProvider must be an OK whose a holds a Context; the branch for id 1 relies on
            // the same cast.
            val context = (this.firstProvider as OK<*>).a as Context
            val config = this.secondProvider.get() as ClientConfiguration
            val awsRegion = Regions.US_EAST_1
            val client = AmazonS3Client(
                CognitoCachingCredentialsProvider(
                    context,
                    "YOUR_COGNITO_IDENTITY_POOL_ID",
                    awsRegion
                ), Region.getRegion(awsRegion), config
            ).apply {
                setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build())
            }
            TransferNetworkLossHandler.getInstance(context)
            val utility = TransferUtility.builder().s3Client(client).context(context).defaultBucket("example-bucket").build()
            Lw0.e(utility)
            return utility
        } else if(id == 1) {
            val context = (this.firstProvider as OK<*>).a as Context
            val settings = ((this.secondProvider as u2<*>).get() as ConfigHolder).settings
            val cache = Cache(context, settings.cacheSetting)
            return cache
        }
        else {
            // Only ServiceFactory with id 10 yields an AI, so firstProvider must be built with
            // that id.
            val interceptor = (this.firstProvider as ServiceFactory).get() as AI
            val cache = this.secondProvider.get() as Ve
            val builder = F00()
            builder.c.add(interceptor)
            builder.f = true
            val timeUnit = TimeUnit.SECONDS
            val time = 30L
            val bytes = Op0.a
            if (timeUnit == null) throw IllegalStateException("unit == null")
            // the timeout must fit in an int and be non-zero
            val timeout = timeUnit.toMillis(time)
            if (timeout > 2147483647L) {
                throw IllegalArgumentException("timeout too large.")
            }
            if (timeout == 0L) {
                throw IllegalArgumentException("timeout too small.")
            }
            builder.s = timeout.toInt()
            builder.k = cache
            return G00(builder)
        }
    }
}
