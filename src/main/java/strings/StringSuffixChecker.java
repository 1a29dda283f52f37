/*
 * Gathers string helpers behind one static entry point. Every method passes its arguments
 * unchanged to StringFunctions, StringChecks, StringFormatting, NumberParsing or Appendables and
 * returns that result. The class holds no state and adds no checks, so null handling, index ranges
 * and exceptions are whatever the target method does.
 */
package strings;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards each string utility to the class that implements it.
public final class StringSuffixChecker extends StringsBase {
   /**
    * The trailing mask and extra arguments, here and in the other methods that take them, are
    * forwarded as is; this class never reads them.
    */
   public static int indexOfChar(CharSequence text, char ch, int index, boolean flag, int mask, Object extra) {
      return StringFunctions.indexOfChar(text, ch, index, flag, mask, extra);
   }

   public static int indexOfString(CharSequence text, String value, int index, boolean flag, int mask, Object extra) {
      return StringFunctions.indexOfString(text, value, index, flag, mask, extra);
   }

   public static int lastIndexOfString(CharSequence text, String value, int index, boolean flag, int mask, Object extra) {
      return StringFunctions.lastIndexOfString(text, value, index, flag, mask, extra);
   }

   /**
    * Returns a raw List, so callers must cast the elements themselves; the element type comes from
    * StringFunctions.lines.
    */
   public static List lines(CharSequence text) {
      return StringFunctions.lines(text);
   }

   public static String padStart(String value, int length, char padChar) {
      return StringFunctions.padStart(value, length, padChar);
   }

   public static String removePrefix(String value, CharSequence prefix) {
      return StringFunctions.removePrefix(value, prefix);
   }

   public static List split(CharSequence text, String[] delimiters, boolean flag, int limit, int mask, Object extra) {
      return StringFunctions.split(text, delimiters, flag, limit, mask, extra);
   }

   /**
    * Any IOException from writing to the Appendable propagates to the caller rather than being
    * caught here.
    */
   public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
      Appendables.appendElement(appendable, element, transform);
   }

   public static String replaceAfter(String value, String delimiter, String replacement, int mask, Object extra) {
      return StringFunctions.replaceAfter(value, delimiter, replacement, mask, extra);
   }

   public static String substringBefore(String value, char delimiter, String fallback) {
      return StringFunctions.substringBefore(value, delimiter, fallback);
   }

   public static String substringAfter(String value, char delimiter, String fallback, int mask, Object extra) {
      return StringFunctions.substringAfter(value, delimiter, fallback, mask, extra);
   }

   public static String normalize(String value) {
      return StringFormatting.normalize(value);
   }

   /**
    * Returns a boxed Long, so a null result from NumberParsing reaches the caller; unboxing it
    * directly would throw NullPointerException.
    */
   public static Long toLongOrNull(String value) {
      return NumberParsing.toLongOrNull(value);
   }

   public static String substringBeforeLast(String value, char delimiter, String fallback, int mask, Object extra) {
      return StringFunctions.substringBeforeLast(value, delimiter, fallback, mask, extra);
   }

   public static String substringAfterLast(String value, String delimiter, String fallback, int mask, Object extra) {
      return StringFunctions.substringAfterLast(value, delimiter, fallback, mask, extra);
   }

   /**
    * startsWith and endsWith each have a three-argument and a five-argument overload, all sent to
    * StringChecks; picking one changes only which StringChecks method runs.
    */
   public static boolean startsWith(String value, String prefix, boolean flag) {
      return StringChecks.startsWith(value, prefix, flag);
   }

   public static CharSequence trim(CharSequence text) {
      return StringFunctions.trim(text);
   }

   public static boolean startsWith(String value, String prefix, boolean flag, int mask, Object extra) {
      return StringChecks.startsWith(value, prefix, flag, mask, extra);
   }

   public static boolean endsWith(String value, String suffix, boolean flag) {
      return StringChecks.endsWith(value, suffix, flag);
   }

   public static boolean isBlank(CharSequence text) {
      return StringChecks.isBlank(text);
   }

   /**
    * replace is served by StringChecks, unlike the other replace-style helper, replaceAfter, which
    * goes to StringFunctions.
    */
   public static String replace(String value, String oldValue, String newValue, boolean flag, int mask, Object extra) {
      return StringChecks.replace(value, oldValue, newValue, flag, mask, extra);
   }

   public static boolean endsWith(String value, String suffix, boolean flag, int mask, Object extra) {
      return StringChecks.endsWith(value, suffix, flag, mask, extra);
   }

   /**
    * contains goes to StringFunctions, not to StringChecks like the other boolean tests here.
    */
   public static boolean contains(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
      return StringFunctions.contains(text, other, flag, mask, extra);
   }
}
