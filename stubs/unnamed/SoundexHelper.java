// Stand-in for the codec library's soundex helpers (package-private in commons-codec) that unnamed.RefinedSoundex calls.
package unnamed;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

import java.util.Locale;

public final class SoundexHelper {
    /**
     * Keeps only the letters, upper-cased.
     */
    public static String clean(String str) {
        StringBuilder sb = new StringBuilder();
        // A null str throws here; commons-codec's clean returns it unchanged.
        for (char c : str.toCharArray()) {
            if (Character.isLetter(c)) {
                sb.append(c);
            }
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * The number of positions at which the two encodings hold the same character.
     */
    public static int difference(StringEncoder encoder, String s1, String s2) throws EncoderException {
        String e1 = encoder.encode(s1);
        String e2 = encoder.encode(s2);
        if (e1 == null || e2 == null) {
            return 0;
        }
        int same = 0;
        for (int i = 0; i < Math.min(e1.length(), e2.length()); i++) {
            if (e1.charAt(i) == e2.charAt(i)) {
                same++;
            }
        }
        return same;
    }
}
