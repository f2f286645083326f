// Stand-in for Glide's DataSource: where loaded data came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL, REMOTE
}
