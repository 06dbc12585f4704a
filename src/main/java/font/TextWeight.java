package font;

/**
 * A font weight of app.theme.Typography's type scale (1 to 1000, 400 regular, 700 bold). The named weights follow
 * the styles that use them: BODY is the regular weight of the default body style (Material 3's bodyLarge, 16 sp on
 * 24); SUBTITLE and LABEL are a step heavier (bodyMedium is bodyLarge in SUBTITLE, captionMedium a 14 sp bodyLarge in
 * LABEL); TITLE and TITLE_SMALL are semi-bold; HEADLINE is the bold of the "strong" styles (bodyStrong, captionStrong)
 * and DISPLAY the bold of the display styles. iconLabel's 450 lies between them.
 */
public final class TextWeight {
    public static final TextWeight BODY = new TextWeight(400);
    public static final TextWeight SUBTITLE = new TextWeight(500);
    public static final TextWeight LABEL = new TextWeight(500);
    public static final TextWeight TITLE = new TextWeight(600);
    public static final TextWeight TITLE_SMALL = new TextWeight(600);
    public static final TextWeight HEADLINE = new TextWeight(700);
    public static final TextWeight DISPLAY = new TextWeight(700);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
