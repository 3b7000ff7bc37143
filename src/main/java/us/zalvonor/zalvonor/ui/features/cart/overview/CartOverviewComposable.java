/*
 * Compose content lambda that renders the cart overview for a CartFragment. It either skips
 * recomposition or reads the fragment's cart view model. It also builds or reuses three remembered
 * function references to the fragment's quantity, note and gift handlers, and passes them all to
 * CartComposables.renderCartOverview.
 */
package us.zalvonor.zalvonor.ui.features.cart.overview;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import obfuscated.CartComposables;
import obfuscated.CartViewModel;
import androidx.compose.runtime.Composer;
import obfuscated.ComposerConstants;
import obfuscated.EmptyMarker;

public final class CartOverviewComposable implements Function2 {
    public final CartFragment fragment;

    public CartOverviewComposable(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer scope = (Composer) composerArg;
        ComposerImpl composer;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // previously emitted content is kept and nothing is re-read.
        if ((((Integer) changedFlags).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CartFragment fragment = this.fragment;
            CartViewModel viewModel = fragment.getCartViewModel();
            ComposerImpl contentComposer = (ComposerImpl) scope;
            EmptyMarker empty = ComposerConstants.empty;

            // remembered callbacks are recreated only when the fragment changes
            boolean fragmentChanged = contentComposer.changed(fragment);
            // rememberedValue reads the slots in call order, so the three remember blocks must
            // keep this sequence. Inserting or reordering one would hand each block another
            // block's stored value.
            Object quantityChanged = contentComposer.rememberedValue();
            if (fragmentChanged || quantityChanged == empty) {
                // The leading 2 is the arity of onQuantityChanged(II)V, which takes two ints, and
                // it matches the Function2 cast below.
                quantityChanged = new QuantityChangedReference(2, fragment, CartFragment.class,
                        "onQuantityChanged", "onQuantityChanged(II)V", 0);
                contentComposer.updateRememberedValue(quantityChanged);
            }

            boolean noteFragmentChanged = contentComposer.changed(fragment);
            Object noteClicked = contentComposer.rememberedValue();
            if (noteFragmentChanged || noteClicked == empty) {
                // Arity 0 matches addNoteClicked()V and the Function0 cast.
                noteClicked = new NoteClickedReference(0, fragment, CartFragment.class,
                        "addNoteClicked", "addNoteClicked()V", 0);
                contentComposer.updateRememberedValue(noteClicked);
            }

            boolean giftFragmentChanged = contentComposer.changed(fragment);
            Object giftCheckedChanged = contentComposer.rememberedValue();
            if (giftFragmentChanged || giftCheckedChanged == empty) {
                // Arity 1 matches the single boolean of onGiftCheckedChanged(Z)V and the Function1
                // cast.
                giftCheckedChanged = new GiftCheckedChangedReference(1, fragment, CartFragment.class,
                        "onGiftCheckedChanged", "onGiftCheckedChanged(Z)V", 0);
                contentComposer.updateRememberedValue(giftCheckedChanged);
            }

            CartComposables.renderCartOverview(viewModel, (Function2) quantityChanged, (Function0) noteClicked,
                    (Function1) giftCheckedChanged, contentComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
