// Stand-in for Epoxy's EpoxyViewHolder.
package com.airbnb.epoxy;

public class u_2 {
}
