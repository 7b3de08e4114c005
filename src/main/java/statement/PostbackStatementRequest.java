package statement;

import org.jetbrains.annotations.Nullable;

/** A request sent by choosing an option: the option's postback and the article it names, if any. */
public class PostbackStatementRequest extends StatementRequest {

    @Nullable
    private String postback;

    @Nullable
    private Long postbackArticleId;

    public PostbackStatementRequest() {
    }

    @Nullable
    public String getPostback() {
        return postback;
    }

    @Nullable
    public Long getPostbackArticleId() {
        return postbackArticleId;
    }
}
