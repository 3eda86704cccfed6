package ma.app.calendar.model;

/** One row of the language list: the name shown and its locale code. */
public final class LanguageModel {
    private final String language;
    private final String languageCode;

    /**
     * Both fields are final. Neither is checked for null or empty.
     */
    public LanguageModel(String language, String languageCode) {
        this.language = language;
        this.languageCode = languageCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
