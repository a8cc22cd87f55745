// Stand-in for the Hyphenate EaseUI constants class (an IM UI kit no registry serves).
package com.hyphenate.easeui;

/** The apps' own Constant class extends this; they read none of its keys. */
public class EaseConstant {
}
