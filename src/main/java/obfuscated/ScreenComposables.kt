/*
 * The composables of the cart, checkout overview and survey screens: the cart's items with their
 * quantity, the gift box and the gift note; the shipping speeds, the order's summary lines and the
 * promo code; the survey's question and its options.
 */
package obfuscated

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import us.zalvonor.zalvonor.core.models.SurveyModel
import us.zalvonor.zalvonor.core.models.SurveyOption
import us.zalvonor.zalvonor.ui.features.checkout.overview.components.ShippingSpeed

object CartComposables {
    /**
     * Each item shows its framed preview, title, descriptions, price and quantity, with - and + to
     * change it (0 removes the item); then the gift box, which the user turns on and off, and the gift note.
     */
    @Composable
    @JvmStatic
    fun renderCartOverview(
        viewModel: CartViewModel,
        onQuantityChanged: (Int, Int) -> Unit,
        onNoteClicked: () -> Unit,
        onGiftCheckedChanged: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val state = viewModel.store.uiState.value
        Column {
            for (item in state.cartItems) {
                val onQuantity = SwitchLambda(onQuantityChanged, 2, item)
                ImageFromSource.fromUri(Uri.parse(item.previewImageUrl), 0f, composer, 0, 2)
                Text(item.title)
                Text(item.descriptionText1)
                Text(item.descriptionText2)
                Text(item.price.format())
                Text("-", Modifier.clickable { onQuantity(item.quantity - 1) })
                Text(item.quantity.toString())
                Text("+", Modifier.clickable { onQuantity(item.quantity + 1) })
            }
            val onGift = SwitchLambda(viewModel, 3, onGiftCheckedChanged)
            Text("Gift box", Modifier.clickable { onGift(!state.checked) })
            Text(if (state.checked) "On" else "Off")
            Text(if (state.cartNoteVisible) "Edit gift note" else "Add a gift note", Modifier.clickable(onClick = onNoteClicked))
            if (state.errorVisible) {
                Text("The gift box could not be changed.")
            }
        }
    }
}

@Composable
fun ContentFrame(content: @Composable () -> Unit) {
    Column(content = content)
}

/**
 * The shipping speeds, the one picked marked (picking one asks for the summary at that speed), the
 * summary lines and the promo code action.
 */
@Composable
fun CheckoutSummaryContent(
    shippingItemsViewModel: ShippingItemsViewModel,
    onPromoClicked: () -> Unit,
    checkoutSummaryViewModel: CheckoutSummaryViewModel
) {
    val options = shippingItemsViewModel.deliveryOptions.observeAsState(emptyList()).value
    val lines = checkoutSummaryViewModel.lines.observeAsState(emptyList()).value
    for (option in options) {
        ShippingSpeed(option, option.isSelected, shippingItemsViewModel::select)
    }
    for (line in lines) {
        Text(line.text)
        Text(line.amount)
    }
    Text("Add a promo code", Modifier.clickable(onClick = onPromoClicked))
}

/**
 * The survey's question above a grid of its options; picking one submits it.
 */
@Composable
fun SurveyContent(surveyModel: SurveyModel, onSubmit: (SurveyOption) -> Unit) {
    Column {
        Text(surveyModel.question)
        LazyVerticalGrid(2) { PairBoundFunction1(surveyModel, 15, onSubmit).invoke(it) }
    }
}

/**
 * One option of the survey grid, by its index.
 */
class SurveyOptionsContent(val surveyModel: SurveyModel, val onOptionSelected: (SurveyOption) -> Unit) :
    (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Any?, composer: Composer, changed: Int) {
        val option = surveyModel.options[index as Int]
        Text(option.displayText, Modifier.clickable { onOptionSelected(option) })
    }
}
