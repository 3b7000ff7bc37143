/*
 * Builds fifteen shared TextStyle values once, in a static initializer, from consecutive groups of
 * five static fields on TypeScaleTokens, and exposes them as public constants. Reading any of these
 * fields triggers this class's initialization, which first requires TypeScaleTokens to be
 * initialized. The class is abstract and is used only through these statics.
 */
package obfuscated;

import androidx.compose.ui.text.TextStyle;

/**
 * Being abstract with only static members, the class cannot be instantiated itself; callers read
 * the constants directly, for example TypographyStyles.titleMedium.
 */
public abstract class TypographyStyles {
    /**
     * Each field is static final, so Java requires exactly one assignment to each in the static
     * block below; a new field left unassigned, or assigned twice, stops compilation.
     */
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    /**
     * Fields are declared in alphabetical order by group and size, and the static block assigns
     * them in the same order, which makes a missing group easy to spot.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    /**
     * All fifteen styles are created once when the class initializes and are then shared, so every
     * reader of titleLarge gets the same TextStyle instance.
     */
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    static {
        // Every group is fed to the constructor in the same shuffled order: third, fifth, first,
        // fourth, second. For bodyLarge, the BodyLarge fields Font, LineHeight, Size, Tracking
        // and Weight become TextStyle(Size, Weight, Font, Tracking, LineHeight), and so on for each
        // group. The first field of each group is always the FontFamily argument and the fifth the
        // FontWeight one, so a new group must keep that order.
        FontFamily bodyLargeFont = TypeScaleTokens.BodyLargeFont;
        // Only the font and weight are staged in locals, while size, tracking and line height are
        // read inline. Java evaluates arguments left to right, so the token reads run font,
        // weight, size, tracking, line height.
        FontWeight bodyLargeWeight = TypeScaleTokens.BodyLargeWeight;
        // Arguments are matched by position only, so a token of the right type from another group,
        // such as BodyMediumSize in place of BodyLargeSize, would still compile and give bodyLarge
        // that size.
        bodyLarge = new TextStyle(TypeScaleTokens.BodyLargeSize, bodyLargeWeight, bodyLargeFont, TypeScaleTokens.BodyLargeTracking, TypeScaleTokens.BodyLargeLineHeight);
        // If reading any TypeScaleTokens field here throws, the whole class fails to initialize.
        // The first access raises ExceptionInInitializerError and every later access
        // NoClassDefFoundError, for all fifteen fields, not only the one being built.
        FontFamily bodyMediumFont = TypeScaleTokens.BodyMediumFont;
        FontWeight bodyMediumWeight = TypeScaleTokens.BodyMediumWeight;
        bodyMedium = new TextStyle(TypeScaleTokens.BodyMediumSize, bodyMediumWeight, bodyMediumFont, TypeScaleTokens.BodyMediumTracking, TypeScaleTokens.BodyMediumLineHeight);
        FontFamily bodySmallFont = TypeScaleTokens.BodySmallFont;
        FontWeight bodySmallWeight = TypeScaleTokens.BodySmallWeight;
        bodySmall = new TextStyle(TypeScaleTokens.BodySmallSize, bodySmallWeight, bodySmallFont, TypeScaleTokens.BodySmallTracking, TypeScaleTokens.BodySmallLineHeight);
        // The display group repeats the body pattern unchanged; each local is used once, in the
        // constructor call directly after it.
        FontFamily displayLargeFont = TypeScaleTokens.DisplayLargeFont;
        FontWeight displayLargeWeight = TypeScaleTokens.DisplayLargeWeight;
        displayLarge = new TextStyle(TypeScaleTokens.DisplayLargeSize, displayLargeWeight, displayLargeFont, TypeScaleTokens.DisplayLargeTracking, TypeScaleTokens.DisplayLargeLineHeight);
        FontFamily displayMediumFont = TypeScaleTokens.DisplayMediumFont;
        FontWeight displayMediumWeight = TypeScaleTokens.DisplayMediumWeight;
        displayMedium = new TextStyle(TypeScaleTokens.DisplayMediumSize, displayMediumWeight, displayMediumFont, TypeScaleTokens.DisplayMediumTracking, TypeScaleTokens.DisplayMediumLineHeight);
        FontFamily displaySmallFont = TypeScaleTokens.DisplaySmallFont;
        FontWeight displaySmallWeight = TypeScaleTokens.DisplaySmallWeight;
        displaySmall = new TextStyle(TypeScaleTokens.DisplaySmallSize, displaySmallWeight, displaySmallFont, TypeScaleTokens.DisplaySmallTracking, TypeScaleTokens.DisplaySmallLineHeight);
        // No group reads a style built earlier in this block; each takes its values only from
        // TypeScaleTokens.
        FontFamily headlineLargeFont = TypeScaleTokens.HeadlineLargeFont;
        FontWeight headlineLargeWeight = TypeScaleTokens.HeadlineLargeWeight;
        headlineLarge = new TextStyle(TypeScaleTokens.HeadlineLargeSize, headlineLargeWeight, headlineLargeFont, TypeScaleTokens.HeadlineLargeTracking, TypeScaleTokens.HeadlineLargeLineHeight);
        FontFamily headlineMediumFont = TypeScaleTokens.HeadlineMediumFont;
        FontWeight headlineMediumWeight = TypeScaleTokens.HeadlineMediumWeight;
        headlineMedium = new TextStyle(TypeScaleTokens.HeadlineMediumSize, headlineMediumWeight, headlineMediumFont, TypeScaleTokens.HeadlineMediumTracking, TypeScaleTokens.HeadlineMediumLineHeight);
        FontFamily headlineSmallFont = TypeScaleTokens.HeadlineSmallFont;
        FontWeight headlineSmallWeight = TypeScaleTokens.HeadlineSmallWeight;
        headlineSmall = new TextStyle(TypeScaleTokens.HeadlineSmallSize, headlineSmallWeight, headlineSmallFont, TypeScaleTokens.HeadlineSmallTracking, TypeScaleTokens.HeadlineSmallLineHeight);
        // Locals declared in the static block are scoped to it and vanish after initialization;
        // only the fifteen fields remain reachable.
        FontFamily labelLargeFont = TypeScaleTokens.LabelLargeFont;
        FontWeight labelLargeWeight = TypeScaleTokens.LabelLargeWeight;
        labelLarge = new TextStyle(TypeScaleTokens.LabelLargeSize, labelLargeWeight, labelLargeFont, TypeScaleTokens.LabelLargeTracking, TypeScaleTokens.LabelLargeLineHeight);
        FontFamily labelMediumFont = TypeScaleTokens.LabelMediumFont;
        FontWeight labelMediumWeight = TypeScaleTokens.LabelMediumWeight;
        labelMedium = new TextStyle(TypeScaleTokens.LabelMediumSize, labelMediumWeight, labelMediumFont, TypeScaleTokens.LabelMediumTracking, TypeScaleTokens.LabelMediumLineHeight);
        FontFamily labelSmallFont = TypeScaleTokens.LabelSmallFont;
        FontWeight labelSmallWeight = TypeScaleTokens.LabelSmallWeight;
        labelSmall = new TextStyle(TypeScaleTokens.LabelSmallSize, labelSmallWeight, labelSmallFont, TypeScaleTokens.LabelSmallTracking, TypeScaleTokens.LabelSmallLineHeight);
        // Other classes see these fields only after the block finishes, since the JVM makes other
        // threads wait until class initialization is done.
        FontFamily titleLargeFont = TypeScaleTokens.TitleLargeFont;
        FontWeight titleLargeWeight = TypeScaleTokens.TitleLargeWeight;
        titleLarge = new TextStyle(TypeScaleTokens.TitleLargeSize, titleLargeWeight, titleLargeFont, TypeScaleTokens.TitleLargeTracking, TypeScaleTokens.TitleLargeLineHeight);
        FontFamily titleMediumFont = TypeScaleTokens.TitleMediumFont;
        FontWeight titleMediumWeight = TypeScaleTokens.TitleMediumWeight;
        titleMedium = new TextStyle(TypeScaleTokens.TitleMediumSize, titleMediumWeight, titleMediumFont, TypeScaleTokens.TitleMediumTracking, TypeScaleTokens.TitleMediumLineHeight);
        FontFamily titleSmallFont = TypeScaleTokens.TitleSmallFont;
        FontWeight titleSmallWeight = TypeScaleTokens.TitleSmallWeight;
        // Nothing follows this last assignment, so once titleSmall is set every field holds its
        // style and none can change afterwards.
        titleSmall = new TextStyle(TypeScaleTokens.TitleSmallSize, titleSmallWeight, titleSmallFont, TypeScaleTokens.TitleSmallTracking, TypeScaleTokens.TitleSmallLineHeight);
    }
}
