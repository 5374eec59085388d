/*
 * Names the two URL parts, path and query, as a closed set of choices.
 */
package app.core;

public enum UrlComponent {
    PATH,
    QUERY
}
