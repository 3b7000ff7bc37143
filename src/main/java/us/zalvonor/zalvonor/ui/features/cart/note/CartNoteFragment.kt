/*
 * Lets the user edit or clear a note attached to their cart. The view model starts from the
 * locally stored note and is rendered by a Compose view. Both buttons call saveCartNote, which
 * sends the view model's current note with the user's id and region. On success it pops the screen
 * and stores the note returned by the server. loadCartNote fetches the server's note into the same
 * view model. Each request first disposes the previous subscription of its kind, so at most one
 * save and one load are active.
 */
package us.zalvonor.zalvonor.ui.features.cart.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import obfuscated.BaseScreenFragment
import obfuscated.CartNoteStorage
import obfuscated.CartNoteViewModel
import obfuscated.ZalvonorService
import obfuscated.regionCodes
import us.zalvonor.zalvonor.R

class CartNoteFragment : BaseScreenFragment() {
    override fun getScreenName() = "cart_note"

    @Inject lateinit var zalvonorService: ZalvonorService
    @Inject lateinit var cartNoteStorage: CartNoteStorage
    /**
     * Kept so a new request can cancel the previous one of the same kind.
     */
    var loadDisposable: Disposable? = null
    var saveDisposable: Disposable? = null

    override fun getTitleResId(): Int {
        return R.string.personalized_note
    }

    /**
     * Scoped to this fragment, so the edited note outlives view recreation.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CartNoteViewModel::class.java) }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_drawer_only, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is discarded and a Compose host layout is inflated instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Start from the note stored locally in shared preferences
        viewModel.setValue(
            cartNoteStorage.preferences.getString("SP_CART_NOTE", "cartNote", "") ?: ""
        )

        // This layout holds compose_view plus the primaryCta and secondaryCta buttons wired in
        // onViewCreated.
        val view = inflater.inflate(R.layout.fragment_composable, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent { CartNoteView(viewModel) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.primaryCta).apply {
            text = this@CartNoteFragment.resources.getText(R.string.add)
            setOnClickListener {
                saveCartNote()
            }
        }

        view.findViewById<MaterialButton>(R.id.secondaryCta).apply {
            visibility = View.VISIBLE
            text = this@CartNoteFragment.resources.getString(R.string.remove)

            setOnClickListener {
                // The note must be cleared first, because saveCartNote reads the view model's
                // current value; removing therefore saves an empty note.
                viewModel.setValue("")
                saveCartNote()
            }
        }
        loadCartNote()
    }

    override fun onDestroyView() {
        loadDisposable?.dispose()
        saveDisposable?.dispose()
        super.onDestroyView()
    }

    fun saveCartNote() {
        // Repeated taps cancel the pending save instead of stacking requests.
        saveDisposable?.dispose()
        showLoading()
        val service = zalvonorService
        val note = viewModel.uiState.value.note
        val userManager = service.userRepository
        // Only the first component of the region parameters is used, and a null region throws.
        val (region) = regionCodes(userManager.user.userRegion!!)
        // subscribeOn moves the network call onto the IO scheduler, while observeOn delivers both
        // callbacks on the main thread, where navigation and view model updates are allowed.
        saveDisposable = service.api
            .updateCartNote(userManager.userSession.id, region, note)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { cartNote: String? ->
                    controller.popBackStack()
                    // The note returned by the server, possibly null, replaces the local copy.
                    cartNoteStorage.cartNote = cartNote
                },
                { error: Throwable? -> handleError(error) }
            )
    }

    fun loadCartNote() {
        loadDisposable?.dispose()
        showLoading()
        val service = zalvonorService
        val userManager = service.userRepository
        val (region) = regionCodes(userManager.user.userRegion!!)
        loadDisposable = service.api
            .getCartNote(userManager.userSession.id, region)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { cartNote: String? ->
                    hideLoading()
                    cartNote?.let {
                        // A null response leaves the current note unchanged.
                        viewModel.setValue(it)
                    }
                },
                { error: Throwable? -> handleError(error) }
            )
    }
}
