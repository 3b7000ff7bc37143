/*
 * Shows the order history screen by hosting a Compose tree inside an inflated view layout and
 * redrawing it from the view model's state. The view model is created in onCreate, so it already
 * exists when onCreateView builds the composable that reads it. The screen-view event fires in
 * onViewCreated.
 */
package us.zalvonor.zalvonor.ui.features.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import obfuscated.ErrorFactory
import obfuscated.BaseScreenFragment
import obfuscated.ObtainedTheme
import obfuscated.OrderHistoryLoading
import obfuscated.Themes
import obfuscated.ToolbarPrimaryViewLayout
import obfuscated.ViewModelProviderFactory

import us.zalvonor.zalvonor.R

class OrderHistoryFragment : BaseScreenFragment() {

    override fun getScreenName(): String {
        return "order_history"
    }

    override fun getTitleResId(): Int {
        return R.string.order_history
    }

    @Inject lateinit var viewModelFactory: ViewModelProviderFactory
    @Inject lateinit var retryErrorFactory: ErrorFactory

    lateinit var viewModel: OrderHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance comes back while the fragment
        // lives; viewModelFactory must be injected before this runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_composable, container, false)
        // The shared layout's nav container is hidden so only the compose view shows.
        view.findViewById<FrameLayout>(R.id.nav_container).isVisible = false
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            ObtainedTheme(theme = Themes.NavyBlue) {
                ToolbarPrimaryViewLayout {
                    // Until the holder emits a value the composable sees OrderHistoryLoading, and
                    // each later value triggers recomposition.
                    val stateHolder = viewModel.state.observeAsState(OrderHistoryLoading)
                    val state = stateHolder.value
                    OrderHistoryView(this@OrderHistoryFragment, state)
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackViewOrderHistory()
    }
}
