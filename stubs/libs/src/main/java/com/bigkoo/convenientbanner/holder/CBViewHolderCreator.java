// Stand-in for the banner library's holder factory (no registry serves it).
package com.bigkoo.convenientbanner.holder;

/** Gives the banner a new holder for each page it builds. */
public interface CBViewHolderCreator<VH extends Holder<?>> {
    VH createHolder();
}
