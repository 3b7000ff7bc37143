// Stands in for Jetpack Compose material3 (renderer): TypeScaleTokens, the 15 type scale groups in token
// order, each as font (FontFamily), line height, size and tracking (packed sp) and weight (FontWeight).
package obfuscated

import obfuscated.PackedValueUtils.sp

/**
 * Gives material3's type scale token values, with each group's font as a FontFamily named Plain or
 * Brand; in material3 both the Plain and the Brand typeface are FontFamily.SansSerif, so the
 * groups there share one family, while here the Brand groups (Display, Headline, TitleLarge) and
 * the Plain groups hold different families.
 */
object TypeScaleTokens {
    // BodyLarge
    @JvmField val BodyLargeFont = FontFamily("Plain")
    @JvmField val BodyLargeLineHeight = sp(24f)
    @JvmField val BodyLargeSize = sp(16f)
    @JvmField val BodyLargeTracking = sp(0.5f)
    @JvmField val BodyLargeWeight = FontWeight(400)
    // BodyMedium
    @JvmField val BodyMediumFont = FontFamily("Plain")
    @JvmField val BodyMediumLineHeight = sp(20f)
    @JvmField val BodyMediumSize = sp(14f)
    @JvmField val BodyMediumTracking = sp(0.25f)
    @JvmField val BodyMediumWeight = FontWeight(400)
    // BodySmall
    @JvmField val BodySmallFont = FontFamily("Plain")
    @JvmField val BodySmallLineHeight = sp(16f)
    @JvmField val BodySmallSize = sp(12f)
    @JvmField val BodySmallTracking = sp(0.4f)
    @JvmField val BodySmallWeight = FontWeight(400)
    // DisplayLarge
    @JvmField val DisplayLargeFont = FontFamily("Brand")
    @JvmField val DisplayLargeLineHeight = sp(64f)
    @JvmField val DisplayLargeSize = sp(57f)
    @JvmField val DisplayLargeTracking = sp(-0.25f)
    @JvmField val DisplayLargeWeight = FontWeight(400)
    // DisplayMedium
    @JvmField val DisplayMediumFont = FontFamily("Brand")
    @JvmField val DisplayMediumLineHeight = sp(52f)
    @JvmField val DisplayMediumSize = sp(45f)
    @JvmField val DisplayMediumTracking = sp(0f)
    @JvmField val DisplayMediumWeight = FontWeight(400)
    // DisplaySmall
    @JvmField val DisplaySmallFont = FontFamily("Brand")
    @JvmField val DisplaySmallLineHeight = sp(44f)
    @JvmField val DisplaySmallSize = sp(36f)
    @JvmField val DisplaySmallTracking = sp(0f)
    @JvmField val DisplaySmallWeight = FontWeight(400)
    // HeadlineLarge
    @JvmField val HeadlineLargeFont = FontFamily("Brand")
    @JvmField val HeadlineLargeLineHeight = sp(40f)
    @JvmField val HeadlineLargeSize = sp(32f)
    @JvmField val HeadlineLargeTracking = sp(0f)
    @JvmField val HeadlineLargeWeight = FontWeight(400)
    // HeadlineMedium
    @JvmField val HeadlineMediumFont = FontFamily("Brand")
    @JvmField val HeadlineMediumLineHeight = sp(36f)
    @JvmField val HeadlineMediumSize = sp(28f)
    @JvmField val HeadlineMediumTracking = sp(0f)
    @JvmField val HeadlineMediumWeight = FontWeight(400)
    // HeadlineSmall
    @JvmField val HeadlineSmallFont = FontFamily("Brand")
    @JvmField val HeadlineSmallLineHeight = sp(32f)
    @JvmField val HeadlineSmallSize = sp(24f)
    @JvmField val HeadlineSmallTracking = sp(0f)
    @JvmField val HeadlineSmallWeight = FontWeight(400)
    // LabelLarge
    @JvmField val LabelLargeFont = FontFamily("Plain")
    @JvmField val LabelLargeLineHeight = sp(20f)
    @JvmField val LabelLargeSize = sp(14f)
    @JvmField val LabelLargeTracking = sp(0.1f)
    @JvmField val LabelLargeWeight = FontWeight(500)
    // LabelMedium
    @JvmField val LabelMediumFont = FontFamily("Plain")
    @JvmField val LabelMediumLineHeight = sp(16f)
    @JvmField val LabelMediumSize = sp(12f)
    @JvmField val LabelMediumTracking = sp(0.5f)
    @JvmField val LabelMediumWeight = FontWeight(500)
    // LabelSmall
    @JvmField val LabelSmallFont = FontFamily("Plain")
    @JvmField val LabelSmallLineHeight = sp(16f)
    @JvmField val LabelSmallSize = sp(11f)
    @JvmField val LabelSmallTracking = sp(0.5f)
    @JvmField val LabelSmallWeight = FontWeight(500)
    // TitleLarge
    @JvmField val TitleLargeFont = FontFamily("Brand")
    @JvmField val TitleLargeLineHeight = sp(28f)
    @JvmField val TitleLargeSize = sp(22f)
    @JvmField val TitleLargeTracking = sp(0f)
    @JvmField val TitleLargeWeight = FontWeight(400)
    // TitleMedium
    @JvmField val TitleMediumFont = FontFamily("Plain")
    @JvmField val TitleMediumLineHeight = sp(24f)
    @JvmField val TitleMediumSize = sp(16f)
    @JvmField val TitleMediumTracking = sp(0.15f)
    @JvmField val TitleMediumWeight = FontWeight(500)
    // TitleSmall
    @JvmField val TitleSmallFont = FontFamily("Plain")
    @JvmField val TitleSmallLineHeight = sp(20f)
    @JvmField val TitleSmallSize = sp(14f)
    @JvmField val TitleSmallTracking = sp(0.1f)
    @JvmField val TitleSmallWeight = FontWeight(500)
}
