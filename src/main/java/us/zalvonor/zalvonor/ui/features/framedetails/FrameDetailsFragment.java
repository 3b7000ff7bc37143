/*
 * Detail tab of the frame screen. It inflates a layout and then fills its picture container with
 * one image per detail URL of the currently selected frame. Each URL gets a new full-width
 * ImageView with a bottom margin, which is added to the container and then loaded through Glide
 * with a scale transform. viewModel must be set before onViewCreated, since it is read there
 * without a check.
 */
package us.zalvonor.zalvonor.ui.features.framedetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import obfuscated.BaseFragment;
import obfuscated.CartManager;

import us.zalvonor.zalvonor.R;

public class FrameDetailsFragment extends BaseFragment {
    public CartManager viewModel;
    public LinearLayout pictureContainer;

    @Override
    public String getTabName() {
        return "details";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_frame_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pictureContainer = view.findViewById(R.id.details_frame_pictures);

        // A frame with no detail images leaves the container empty. There is one ImageView per
        // URL, in list order.
        for (String imageUrl : viewModel.incompleteCartItem().getSelectedFrame().getDetailImages()) {
            ImageView imageView = new ImageView(requireContext());

            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns float pixels and the cast truncates, so for example 24.5
            // becomes a margin of 24.
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.margin_large));

            imageView.setLayoutParams(params);
            // The view is placed in the container before loading, so Glide's target already has
            // its layout params when the request starts.
            pictureContainer.addView(imageView);

            Glide.with(requireContext()).as(Drawable.class).load(imageUrl).fitCenter().into(imageView);
        }

    }
}
