/*
 * Shows a survey built with Jetpack Compose from the SurveyModel passed in the fragment arguments,
 * with a skip button below it. Picking an option calls submitSurvey, which sends the answer for
 * the current session user. On success screenFlow leads on to the thank-you screen on the main
 * thread. On failure it passes the error to onError along with a retry that resubmits the same
 * option. The skip button, also the forward step, marks the survey skipped and goes back.
 */
package us.zalvonor.zalvonor.ui.features.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import obfuscated.ErrorFactory
import obfuscated.BaseScreenFragment
import obfuscated.ZalvonorService
import obfuscated.SessionManager
import obfuscated.SurveyContent
import obfuscated.ViewClickDispatcher
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.SurveyModel
import us.zalvonor.zalvonor.core.models.SurveyOption

class SurveyFragment : BaseScreenFragment() {

    override fun getScreenName() = "survey"

    lateinit var surveyModel: SurveyModel

    lateinit var zalvonorService: ZalvonorService
    lateinit var sessionManager: SessionManager
    lateinit var retryErrorFactory: ErrorFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the model is set before onCreateView builds the composable; a
        // missing key or a value of another type makes the cast throw.
        surveyModel = requireArguments().getSerializable("survey-bundle-key") as SurveyModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_composable, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            // Keyed on the fragment, remember keeps the same lambda across recompositions, so
            // SurveyContent is not given a new callback on every pass.
            val onSubmit = remember(this) { { option: SurveyOption -> submitSurvey(option) } }
            SurveyContent(surveyModel, onSubmit)
        }
        return view
    }

    /**
     * Holds the in-flight submission so that the next submit can dispose of it first.
     */
    private var submitDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenFlow.viewFlow.show()
        val button = view.findViewById<MaterialButton>(R.id.primaryCta)
        button.text = button.resources.getString(R.string.skip)
        button.setOnClickListener(ViewClickDispatcher(13, this))
        screenFlow.initializationView = button
    }

    override fun onDestroyView() {
        submitDisposable?.dispose()
        super.onDestroyView()
    }

    fun submitSurvey(option: SurveyOption) {
        clearErrors()
        // Only the latest option's result is observed: after two quick taps both requests are
        // sent, but only the second one navigates or reports an error.
        submitDisposable?.dispose()
        // The chosen option's id is sent as the referral source.
        val referralSource = option.id
        val userId = zalvonorService.userRepository.userSession.id
        submitDisposable = zalvonorService.api.submitSurveyAnswer(userId, referralSource)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionManager.setActiveFragment(screenFlow.nextFragmentName); screenFlow.start() },
                { throwable -> onError(throwable) { submitSurvey(option) } })
    }

}
