// Stand-in for the codec library's string encoder type that unnamed.RefinedSoundex implements.
package unnamed;

import org.apache.commons.codec.StringEncoder;

public interface TextEncoder extends StringEncoder {
}
