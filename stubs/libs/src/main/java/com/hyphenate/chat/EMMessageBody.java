// Stand-in for the Hyphenate IM SDK's message body (an IM service no registry serves).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
