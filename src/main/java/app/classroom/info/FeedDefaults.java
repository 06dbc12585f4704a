package app.classroom.info;

public abstract class FeedDefaults {
    public static final m0.b_2 DEFAULT_CONFIG;

    static {
        ClassInfoHeaderItem header = ClassInfoHeaderItem.INSTANCE;
        // Built once when the class loads and shared by every reader.
        m0.b_2 lambda = new m0.b_2(header, false, -31332866);
        DEFAULT_CONFIG = lambda;
    }
}
