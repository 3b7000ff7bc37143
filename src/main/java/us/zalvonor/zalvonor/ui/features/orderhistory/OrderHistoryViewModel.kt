/*
 * Fetches the user's order history and exposes it as a loading, loaded or error state.
 * Construction sets Loading and starts the first fetch. The response is mapped, delivered on the
 * main thread and turned into image items or an error. loadState does not reset the state, so
 * callers set Loading first.
 */
package us.zalvonor.zalvonor.ui.features.orderhistory

import android.net.Uri

import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import obfuscated.BaseViewModel
import obfuscated.ImageItem
import obfuscated.ZalvonorService
import androidx.lifecycle.MutableLiveData
import obfuscated.OrderHistory
import obfuscated.OrderHistoryError
import obfuscated.OrderHistoryLoaded
import obfuscated.OrderHistoryLoading
import obfuscated.OrderHistoryState
import obfuscated.OrderMapper
import obfuscated.regionCodes

class OrderHistoryViewModel(
    private val zalvonorService: ZalvonorService
) : BaseViewModel() {
    val state = MutableLiveData<OrderHistoryState>()
    private var disposable: Disposable? = null

    init {
        state.value = OrderHistoryLoading
        loadState()
    }

    fun loadState() {
        viewModelScope.launch {
            // Requires a user region; a null region throws here instead of reaching onError.
            val userRegion = zalvonorService.userRepository.user.userRegion!!
            // Only the first destructured component of the region codes is used as the search
            // info.
            val (searchInfo) = regionCodes(userRegion)
            val userId = zalvonorService.userRepository.userSession.id

            disposable = zalvonorService.api.getOrderHistory(userId, searchInfo)
                .map(OrderMapper::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onResponse, ::onError)
        }
    }

    private fun onResponse(history: OrderHistory) {
        // One ImageItem per order item; an empty list still yields a Loaded state with no items.
        val items = history.items.map {
            ImageItem(
                imgUrl = Uri.parse(it.imgUrl),
                title = it.title,
                subTitle = it.subTitle
            )
        }
        state.value = OrderHistoryLoaded(items)
    }

    private fun onError(e: Throwable) {
        state.value = OrderHistoryError(e)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
