/*
 * Loads FAQs for FaqFragment and turns them into list rows. On start it fetches from the FAQ URL
 * in the loaded config, maps the response, switches to the main thread and hands either rows or an
 * error row to the fragment's controller. Results are dropped when no fragment is attached.
 */
package us.zalvonor.zalvonor.ui.features.faq

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import obfuscated.ErrorItem
import obfuscated.HeaderItem
import obfuscated.ImageUrlItem
import obfuscated.ZalvonorService
import obfuscated.ListItem
import com.google.common.collect.ImmutableList
import obfuscated.Presenter
import obfuscated.ResponseTransform
import obfuscated.ResultMapper
import obfuscated.SuccessErrorConsumer
import us.zalvonor.zalvonor.core.models.FaqModel

class FaqPresenter : Presenter() {
    lateinit var zalvonorService: ZalvonorService

    /**
     * Set by FaqFragment.onViewCreated. Until then it is null, and any results are ignored.
     */
    var fragment: FaqFragment? = null
    var subscription: Disposable? = null

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()

        val service = zalvonorService
        val faqUrl = service.sessionManager.session.faqUrl
        // Observing on the main thread lets onSuccess and onError update the Epoxy controller
        // directly.
        subscription = service.api.getFaqs(faqUrl)
                .map(ResultMapper(8, ResponseTransform(11)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessErrorConsumer(::onSuccess, ::onError))
    }

    override fun onLifeCycleOnStop() {
        subscription?.dispose()
        super.onLifeCycleOnStop()
    }

    private fun onSuccess(faqs: List<FaqModel>?) {
        // A null list is shown the same way as a failure, as a single error row.
        if (faqs != null) {
            val models: MutableList<ListItem> = ArrayList()
            for (faq in faqs) {
                // Each FAQ becomes a header row built from its question and answer, then an image
                // row only when it has an image. Two FAQs where one has an image give three rows.
                models.add(HeaderItem(
                        faq.question,
                        faq.answer))

                val image = faq.image
                if (image != null) {
                    models.add(ImageUrlItem(image))
                }

            }
            fragment?.listController?.setData(models)
        } else {
            fragment?.listController?.setData(ImmutableList.of(ErrorItem()))
        }
    }

    private fun onError(error: Throwable) {
        fragment?.listController?.setData(ImmutableList.of(ErrorItem()))
    }
}
