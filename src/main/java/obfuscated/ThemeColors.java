/*
 * Builds fifteen shared TextStyle values once, in a static initializer, from consecutive groups of
 * five static fields on TypeScaleTokens, and exposes them as public constants. Reading any of these
 * fields triggers this class's initialization, which first requires TypeScaleTokens to be
 * initialized. The class is abstract and is used only through these statics.
 */
package obfuscated;

import androidx.compose.ui.text.TextStyle;

public abstract class ThemeColors {
    public static final TextStyle primaryColors;
    public static final TextStyle secondaryColors;
    public static final TextStyle tertiaryColors;
    public static final TextStyle surfaceColors;
    public static final TextStyle backgroundColors;
    public static final TextStyle errorColors;
    public static final TextStyle outlineColors;
    public static final TextStyle disabledColors;
    public static final TextStyle hoverColors;
    public static final TextStyle pressedColors;
    public static final TextStyle focusColors;
    public static final TextStyle dividerColors;
    public static final TextStyle shadowColors;
    public static final TextStyle overlayColors;
    public static final TextStyle tooltipColors;

    static {
        // Every group is fed to the constructor in the same shuffled order: third, fifth, first,
        // fourth, second. For primaryColors, the BodyLarge fields Font, LineHeight, Size, Tracking
        // and Weight become TextStyle(Size, Weight, Font, Tracking, LineHeight), and so on for each
        // group. The first field of each group is always the FontFamily argument and the fifth the
        // FontWeight one, so a new group must keep that order.
        FontFamily ue = TypeScaleTokens.BodyLargeFont;
        FontWeight xc = TypeScaleTokens.BodyLargeWeight;
        primaryColors = new TextStyle(TypeScaleTokens.BodyLargeSize, xc, ue, TypeScaleTokens.BodyLargeTracking, TypeScaleTokens.BodyLargeLineHeight);
        FontFamily ue2 = TypeScaleTokens.BodyMediumFont;
        FontWeight xc2 = TypeScaleTokens.BodyMediumWeight;
        secondaryColors = new TextStyle(TypeScaleTokens.BodyMediumSize, xc2, ue2, TypeScaleTokens.BodyMediumTracking, TypeScaleTokens.BodyMediumLineHeight);
        FontFamily ue3 = TypeScaleTokens.BodySmallFont;
        FontWeight xc3 = TypeScaleTokens.BodySmallWeight;
        tertiaryColors = new TextStyle(TypeScaleTokens.BodySmallSize, xc3, ue3, TypeScaleTokens.BodySmallTracking, TypeScaleTokens.BodySmallLineHeight);
        FontFamily ue4 = TypeScaleTokens.DisplayLargeFont;
        FontWeight xc4 = TypeScaleTokens.DisplayLargeWeight;
        surfaceColors = new TextStyle(TypeScaleTokens.DisplayLargeSize, xc4, ue4, TypeScaleTokens.DisplayLargeTracking, TypeScaleTokens.DisplayLargeLineHeight);
        FontFamily ue5 = TypeScaleTokens.DisplayMediumFont;
        FontWeight xc5 = TypeScaleTokens.DisplayMediumWeight;
        backgroundColors = new TextStyle(TypeScaleTokens.DisplayMediumSize, xc5, ue5, TypeScaleTokens.DisplayMediumTracking, TypeScaleTokens.DisplayMediumLineHeight);
        FontFamily ue6 = TypeScaleTokens.DisplaySmallFont;
        FontWeight xc6 = TypeScaleTokens.DisplaySmallWeight;
        errorColors = new TextStyle(TypeScaleTokens.DisplaySmallSize, xc6, ue6, TypeScaleTokens.DisplaySmallTracking, TypeScaleTokens.DisplaySmallLineHeight);
        FontFamily ue7 = TypeScaleTokens.HeadlineLargeFont;
        FontWeight xc7 = TypeScaleTokens.HeadlineLargeWeight;
        outlineColors = new TextStyle(TypeScaleTokens.HeadlineLargeSize, xc7, ue7, TypeScaleTokens.HeadlineLargeTracking, TypeScaleTokens.HeadlineLargeLineHeight);
        FontFamily ue8 = TypeScaleTokens.HeadlineMediumFont;
        FontWeight xc8 = TypeScaleTokens.HeadlineMediumWeight;
        disabledColors = new TextStyle(TypeScaleTokens.HeadlineMediumSize, xc8, ue8, TypeScaleTokens.HeadlineMediumTracking, TypeScaleTokens.HeadlineMediumLineHeight);
        FontFamily ue9 = TypeScaleTokens.HeadlineSmallFont;
        FontWeight xc9 = TypeScaleTokens.HeadlineSmallWeight;
        hoverColors = new TextStyle(TypeScaleTokens.HeadlineSmallSize, xc9, ue9, TypeScaleTokens.HeadlineSmallTracking, TypeScaleTokens.HeadlineSmallLineHeight);
        FontFamily ue10 = TypeScaleTokens.LabelLargeFont;
        FontWeight xc10 = TypeScaleTokens.LabelLargeWeight;
        pressedColors = new TextStyle(TypeScaleTokens.LabelLargeSize, xc10, ue10, TypeScaleTokens.LabelLargeTracking, TypeScaleTokens.LabelLargeLineHeight);
        FontFamily ue11 = TypeScaleTokens.LabelMediumFont;
        FontWeight xc11 = TypeScaleTokens.LabelMediumWeight;
        focusColors = new TextStyle(TypeScaleTokens.LabelMediumSize, xc11, ue11, TypeScaleTokens.LabelMediumTracking, TypeScaleTokens.LabelMediumLineHeight);
        FontFamily ue12 = TypeScaleTokens.LabelSmallFont;
        FontWeight xc12 = TypeScaleTokens.LabelSmallWeight;
        dividerColors = new TextStyle(TypeScaleTokens.LabelSmallSize, xc12, ue12, TypeScaleTokens.LabelSmallTracking, TypeScaleTokens.LabelSmallLineHeight);
        FontFamily ue13 = TypeScaleTokens.TitleLargeFont;
        FontWeight xc13 = TypeScaleTokens.TitleLargeWeight;
        shadowColors = new TextStyle(TypeScaleTokens.TitleLargeSize, xc13, ue13, TypeScaleTokens.TitleLargeTracking, TypeScaleTokens.TitleLargeLineHeight);
        FontFamily ue14 = TypeScaleTokens.TitleMediumFont;
        FontWeight xc14 = TypeScaleTokens.TitleMediumWeight;
        overlayColors = new TextStyle(TypeScaleTokens.TitleMediumSize, xc14, ue14, TypeScaleTokens.TitleMediumTracking, TypeScaleTokens.TitleMediumLineHeight);
        FontFamily ue15 = TypeScaleTokens.TitleSmallFont;
        FontWeight xc15 = TypeScaleTokens.TitleSmallWeight;
        tooltipColors = new TextStyle(TypeScaleTokens.TitleSmallSize, xc15, ue15, TypeScaleTokens.TitleSmallTracking, TypeScaleTokens.TitleSmallLineHeight);
    }
}
