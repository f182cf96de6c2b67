// Stand-in for the byte string of the okio copy in the Meizu push SDK (not served); unnamed.ByteSink only names the type.
package com.meizu.x;

public class e {
}
