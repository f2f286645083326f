// Stand-in for Glide's Options.
package com.bumptech.glide.load;

public final class Options {
}
