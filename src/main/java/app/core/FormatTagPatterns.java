/*
 * Holds one regex that lazily captures text between <format> and </format>, rejecting an ending
 * that another full tagged pair directly follows.
 */
package app.core;

public abstract class FormatTagPatterns {

    public static final kotlin.text.Regex FORMAT_TAG_PATTERN = new kotlin.text.Regex("<format>(.*?)</format>(?!<format>.*?</format>)");

}
