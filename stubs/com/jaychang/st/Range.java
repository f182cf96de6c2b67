// Stand-in for jaychang's SimpleText Range: a [from, to) span of the text.
package com.jaychang.st;

public class Range {
    public int from;
    public int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
