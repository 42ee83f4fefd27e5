/*
 * Combines Iterable and Iterator, so one type supports for-each loops and manual stepping.
 */
package com.lanlevex.api;

import java.util.Iterator;

public interface GAMSSymbolIterable<T> extends Iterable<T>, Iterator<T> {
	public Iterator<T> iterator();
	public void remove();
	public boolean hasNext();
	public T next();
}
