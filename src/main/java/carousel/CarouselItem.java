/*
 * Holds one card of a bot's carousel answer as a plain bean: a title, a body and a list of
 * options, each of which may be null. The no-argument constructor leaves all three unset.
 */
package carousel;

import model.ChatOption;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/** One card of a bot's carousel answer: its title, its text and the options the card offers. */
public class CarouselItem {

    @Nullable
    private String title;

    @Nullable
    private String body;

    @Nullable
    private List<? extends ChatOption> options;

    public CarouselItem() {
    }

    /**
     * Only the options are set here; the title and body stay null until their setters run.
     */
    public CarouselItem(@Nullable List<? extends ChatOption> options) {
        this.options = options;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public List<ChatOption> getOptions() {
        // The unchecked cast returns the same list that was set, so a list of a ChatOption subtype
        // comes back typed as List<ChatOption>.
        return (List<ChatOption>) options;
    }

    public void setOptions(@Nullable List<? extends ChatOption> options) {
        this.options = options;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    public void setBody(@Nullable String body) {
        this.body = body;
    }
}
