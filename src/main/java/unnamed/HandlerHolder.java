/*
 * Pairs a handler with the listener it serves and adds a mutable released flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder
		{
			public final Handler handler;
			public final MessageListener listener;
			
			public boolean released;
			
			public HandlerHolder(Handler handler, MessageListener listener) {
					this.handler = handler;
					this.listener = listener;
			}
}
