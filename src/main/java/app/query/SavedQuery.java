/*
 * Keeps only a saved row's query text; type and third column are discarded.
 */
package app.query;

public class SavedQuery {
    public final String sql;

    public SavedQuery(String queryType, String query, String duplicate) {
        this.sql = query;
    }

}
