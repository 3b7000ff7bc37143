/*
 * Assembles an AppPurchase step by step: callers chain the set methods, each returning this
 * builder, then call build(), which hands every property to the AppPurchase constructor. The two
 * UUIDs are drawn once when the builder is created, so every build() from one builder carries the
 * same photo and preview IDs. Height, rotation and style have defaults; the lateinit properties do
 * not, so build() throws UninitializedPropertyAccessException unless each of their setters ran
 * first.
 */
package us.zalvonor.zalvonor.core.models

import java.util.UUID

import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel

import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.core.models.frames.FrameStyleModel

class AppPurchaseBuilder {

    /**
     * These lateinit properties, and the three further below, must all be set before build(); the
     * order of the setter calls does not matter.
     */
    private lateinit var mainImageIdFileName: String
    private lateinit var previewImageIdFileName: String
    private lateinit var frameCategory : FrameCategoryModel
    private lateinit var cropDimens: CropBoundsMetaData

    /**
     * Both IDs are private vals fixed at construction, so a new builder is the only way to get
     * fresh ones.
     */
    private val photoUUID: UUID = UUID.randomUUID()
    private val previewImageUUID: UUID = UUID.randomUUID()

    /**
     * Stays 0 unless setHeight is called; the setter applies no range check.
     */
    private var height: Int = 0
    private var frameRotation : FrameRotationModel = FrameRotationModel.Vertical
    private var frameStyle : FrameStyleModel = FrameStyleModel.HANGING

    private lateinit var selectedImageDimensions : BitmapDimensModel
    private lateinit var selectedFrameColor : FrameColorModel
    private lateinit var selectedFrame : FrameModel

    fun canBuild(): Boolean {
        return true
    }

    /**
     * Reads every property, so the first unset lateinit one aborts the call; the argument order
     * must match AppPurchase's constructor parameters.
     */
    fun build(): IncompleteCartItemModel {
        return IncompleteCartItemModel(
            photoUUID,
            previewImageUUID,
            height,
            frameCategory,
            selectedFrame,
            selectedImageDimensions,
            selectedFrameColor,
            frameRotation,
            frameStyle,
            cropDimens,
            mainImageIdFileName,
            previewImageIdFileName
        )
    }

    /**
     * Each setter uses apply to return this builder, so calls chain, e.g.
     * AppPurchaseBuilder().setHeight(8).setFrameStyle(style).build().
     */
    fun setCropDimens(cropDimens : CropBoundsMetaData) = apply {
        this.cropDimens = cropDimens
    }

    fun setFrameCategory(frameCategory: FrameCategoryModel) = apply {
        this.frameCategory = frameCategory
    }

    fun setFrameRotation(frameRotation: FrameRotationModel) = apply {
        this.frameRotation = frameRotation
    }

    fun setFrameStyle(frameStyle: FrameStyleModel) = apply {
        this.frameStyle = frameStyle
    }

    fun setHeight(height: Int) = apply {
        this.height = height
    }

    fun setMainImageIdFileName(mainImageIdFileName: String) = apply {
        this.mainImageIdFileName = mainImageIdFileName
    }

    fun setPreviewImageIdFileName(previewImageIdFileName: String) = apply {
        this.previewImageIdFileName = previewImageIdFileName
    }

    fun setSelectedFrame(frame: FrameModel) = apply {
        this.selectedFrame = frame
    }

    fun setSelectedFrameColor(frameColor: FrameColorModel) = apply {
        this.selectedFrameColor = frameColor
    }

    fun setSelectedImageDimensions(bitmapDimens: BitmapDimensModel) = apply {
        this.selectedImageDimensions = bitmapDimens
    }
}
