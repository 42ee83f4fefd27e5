/*
 * Keeps each database's labels as numbers in order of first use, symbols by lower-case name, and
 * records in TreeMaps sorted by those numbers, so iteration follows label entry order. Symbols,
 * iterators and domain-violation lists share one static handle map, so a handle works through any
 * gmd instance. Each Find or Add call registers a new iterator that stays in the map until
 * FreeSymbolIterator removes it, since Free drops only symbol handles. Copies between databases go
 * through the label text and are renumbered in the target.
 */
package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Replacement, in plain Java, of the binding of the modeling system's in-memory database
 * library. It holds symbols, labels and records behind long handles that are unique across all
 * databases, and reads and writes the text format of data (.gdx) and checkpoint (.g00) files
 * that WriteGDX writes and InitFromGDX reads. Calls return false on failure and keep a text for
 * GetLastError.
 */
public class gmd {

	//Values of a record, by their position in Rec.values.
	static final int LEVEL = 0, MARGINAL = 1, LOWER = 2, UPPER = 3, SCALE = 4;

	private static final AtomicLong nextHandle = new AtomicLong(1);

	//All live handles: symbols, record iterators and domain violation lists.
	private static final Map<Long, Object> handles = new ConcurrentHashMap<Long, Object>();

	static final class Rec {
		final int[] key;
		final double[] values = {0, 0, 0, 0, 1};
		String text = GAMSGlobals.EMPTY_STRING;

		Rec(int[] key) {
			this.key = key;
		}
	}

	static final class Sym {
		final gmd owner;
		final long handle = newHandle();
		String name, text;
		int type, userInfo, dim;
		//A domain is the universe, a set (domSets[i]), or only a name (domSets[i] == null).
		Sym[] domSets;
		String[] domNames;
		final TreeMap<int[], Rec> records = new TreeMap<int[], Rec>(Arrays::compare);

		Sym(gmd owner) {
			this.owner = owner;
		}
	}

	//A position among the records of a symbol; key null is the position before the first.
	static final class Iter {
		final Sym sym;
		int[] key;

		Iter(Sym sym, int[] key) {
			this.sym = sym;
			this.key = key;
		}
	}

	static final class DVList {
		final List<int[]> keys = new ArrayList<int[]>();
		final List<int[]> indicators = new ArrayList<int[]>();
		final Sym sym;
		int pos = 0;

		DVList(Sym sym) {
			this.sym = sym;
		}
	}

	private final List<String> labels = new ArrayList<String>();
	private final Map<String, Integer> labelNumbers = new HashMap<String, Integer>();
	//Symbols by lower-case name, in order of creation.
	final Map<String, Sym> symbols = new LinkedHashMap<String, Sym>();
	private final Sym universe = new Sym(this);
	private double eps = GAMSGlobals.SpecialValues.EPS.value();
	private String lastError = GAMSGlobals.EMPTY_STRING;

	public gmd() {
		universe.name = "*";
		universe.text = GAMSGlobals.EMPTY_STRING;
		universe.dim = 1;
		universe.type = GAMSGlobals.DataType.SET.value();
		universe.domSets = new Sym[] {universe};
		universe.domNames = new String[] {"*"};
		handles.put(universe.handle, universe);
	}

	private static long newHandle() {
		return nextHandle.getAndIncrement();
	}

	private static long register(Object o) {
		long h = newHandle();
		handles.put(h, o);
		return h;
	}

	private boolean fail(String message) {
		lastError = message;
		return false;
	}

	public String GetLastError() {
		return lastError;
	}

	//The value that EPS is read as from a data file, and written as "eps".
	public void SetEPS(double value) {
		eps = value;
	}

	public void Free() {
		for (Sym s : symbols.values())
			handles.remove(s.handle);
		handles.remove(universe.handle);
		symbols.clear();
	}

	private Sym sym(long handle) {
		Object o = handles.get(handle);
		if (o instanceof Sym)
			return (Sym) o;
		fail("invalid symbol handle [" + handle + "]");
		return null;
	}

	private Iter iter(long handle) {
		Object o = handles.get(handle);
		if (o instanceof Iter)
			return (Iter) o;
		fail("invalid record handle [" + handle + "]");
		return null;
	}

	private Rec rec(long handle) {
		Iter it = iter(handle);
		Rec r = (it == null || it.key == null) ? null : it.sym.records.get(it.key);
		if (r == null && it != null)
			fail("record does not exist in symbol [" + it.sym.name + "]");
		return r;
	}

	private long newIter(Sym s, int[] key) {
		return register(new Iter(s, key));
	}

	//Label numbers of the keys; with add, unknown labels are added, else they give null.
	private int[] labelKey(String[] keys, boolean add) {
		int[] key = new int[keys.length];
		for (int i = 0; i < keys.length; i++) {
			// Labels are matched with case here, so "a" and "A" become two labels, whereas GAMS
			// treats labels without regard to case.
			Integer n = labelNumbers.get(keys[i]);
			if (n == null) {
				if (!add)
					return null;
				n = labels.size();
				labels.add(keys[i]);
				labelNumbers.put(keys[i], n);
			}
			key[i] = n;
		}
		return key;
	}

	// ---- symbols

	public boolean AddSymbol(String name, int dim, int type, int userInfo, String text, long[] symPtr) {
		String[] domNames = new String[dim];
		Arrays.fill(domNames, "*");
		return AddSymbolX(name, dim, type, userInfo, text, new long[dim], domNames, symPtr);
	}

	public boolean AddSymbolX(String name, int dim, int type, int userInfo, String text, long[] domPtrs,
			String[] domNames, long[] symPtr) {
		if (symbols.containsKey(name.toLowerCase()) || name.equals("*"))
			return fail("symbol [" + name + "] already exists");
		Sym s = new Sym(this);
		s.name = name;
		s.text = (text == null) ? GAMSGlobals.EMPTY_STRING : text;
		s.type = type;
		s.userInfo = userInfo;
		s.dim = dim;
		s.domSets = new Sym[dim];
		s.domNames = new String[dim];
		for (int i = 0; i < dim; i++) {
			if (domPtrs[i] != 0) {
				Sym d = sym(domPtrs[i]);
				if (d == null || d.type != GAMSGlobals.DataType.SET.value())
					return fail("domain " + (i + 1) + " of symbol [" + name + "] is not a set");
				s.domSets[i] = d;
				s.domNames[i] = d.name;
			} else {
				s.domNames[i] = (domNames[i] == null) ? "*" : domNames[i];
				s.domSets[i] = s.domNames[i].equals("*") ? universe : null;
			}
		}
		symbols.put(name.toLowerCase(), s);
		handles.put(s.handle, s);
		symPtr[0] = s.handle;
		return true;
	}

	public boolean FindSymbol(String name, long[] symPtr) {
		Sym s = name.equals("*") ? universe : symbols.get(name.toLowerCase());
		if (s == null)
			return fail("symbol [" + name + "] not found");
		symPtr[0] = s.handle;
		return true;
	}

	public boolean SymbolType(long symPtr, int[] type) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		type[0] = s.type;
		return true;
	}

	//Info 0 is the name, 1 the dimension, 3 the number of records, 4 the user info, 5 the text.
	public boolean SymbolInfo(long symPtr, int info, int[] ival, double[] dval, String[] sval) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		switch (info) {
		case 0: sval[0] = s.name; return true;
		case 1: ival[0] = s.dim; return true;
		case 3: ival[0] = s.records.size(); return true;
		case 4: ival[0] = s.userInfo; return true;
		case 5: sval[0] = s.text; return true;
		default: return fail("unknown symbol info [" + info + "]");
		}
	}

	public boolean GetDomain(long symPtr, int dim, long[] domPtrs, String[] domNames) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		for (int i = 0; i < s.dim; i++) {
			domPtrs[i] = (s.domSets[i] == null) ? 0 : s.domSets[i].handle;
			domNames[i] = s.domNames[i];
		}
		return true;
	}

	public boolean ClearSymbol(long symPtr) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		s.records.clear();
		return true;
	}

	//Replaces the records of target, which may be in another database, by those of source.
	public boolean CopySymbol(long targetPtr, long sourcePtr) {
		Sym target = sym(targetPtr), source = sym(sourcePtr);
		if (target == null || source == null)
			return false;
		if (target.dim != source.dim)
			return fail("could not copy [" + source.name + "] into [" + target.name + "] of another dimension");
		target.records.clear();
		target.owner.copyRecords(source, target);
		return true;
	}

	private void copyRecords(Sym source, Sym target) {
		for (Rec r : source.records.values()) {
			String[] keys = new String[r.key.length];
			for (int i = 0; i < keys.length; i++)
				keys[i] = source.owner.labels.get(r.key[i]);
			Rec copy = new Rec(labelKey(keys, true));
			System.arraycopy(r.values, 0, copy.values, 0, r.values.length);
			copy.text = r.text;
			target.records.put(copy.key, copy);
		}
	}

	//Adds a symbol like source, with domains by name and its records.
	Sym addLike(Sym source) {
		long[] domPtrs = new long[source.dim];
		for (int i = 0; i < source.dim; i++) {
			Sym d = (source.domSets[i] == null) ? null : symbols.get(source.domNames[i].toLowerCase());
			domPtrs[i] = (d == null) ? 0 : d.handle;
		}
		long[] symPtr = {0};
		if (!AddSymbolX(source.name, source.dim, source.type, source.userInfo, source.text, domPtrs,
				source.domNames, symPtr))
			return null;
		Sym s = sym(symPtr[0]);
		copyRecords(source, s);
		return s;
	}

	//Copies all labels, symbols and records of source into this empty database.
	public boolean InitFromDB(gmd source) {
		labelKey(source.labels.toArray(new String[0]), true);
		for (Sym s : source.symbols.values())
			if (addLike(s) == null)
				return false;
		return true;
	}

	// ---- records

	public boolean AddRecord(long symPtr, String[] keys, long[] iterPtr) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		int[] key = labelKey(keys, true);
		if (s.records.containsKey(key))
			return fail("record [" + String.join(",", keys) + "] already exists in symbol [" + s.name + "]");
		Rec r = new Rec(key);
		if (s.type == GAMSGlobals.DataType.VAR.value()) {
			GAMSGlobals.VarType kind = GAMSGlobals.VarType.lookup(s.userInfo);
			r.values[LOWER] = (kind == GAMSGlobals.VarType.FREE || kind == GAMSGlobals.VarType.NEGATIVE
					|| kind == GAMSGlobals.VarType.UNDEFINED_TYPE) ? Double.NEGATIVE_INFINITY : 0;
			r.values[UPPER] = (kind == GAMSGlobals.VarType.BINARY) ? 1
					: (kind == GAMSGlobals.VarType.NEGATIVE) ? 0 : Double.POSITIVE_INFINITY;
		}
		s.records.put(key, r);
		iterPtr[0] = newIter(s, key);
		return true;
	}

	//An absent record is no failure: iterPtr[0] is then 0.
	public boolean FindRecord(long symPtr, String[] keys, long[] iterPtr) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		int[] key = labelKey(keys, false);
		iterPtr[0] = (key != null && s.records.containsKey(key)) ? newIter(s, key) : 0;
		return true;
	}

	public boolean FindFirstRecord(long symPtr, long[] iterPtr) {
		return findSlice(symPtr, null, false, iterPtr);
	}

	public boolean FindLastRecord(long symPtr, long[] iterPtr) {
		return findSlice(symPtr, null, true, iterPtr);
	}

	//An empty or blank key matches every label.
	public boolean FindFirstRecordSlice(long symPtr, String[] keys, long[] iterPtr) {
		return findSlice(symPtr, keys, false, iterPtr);
	}

	public boolean FindLastRecordSlice(long symPtr, String[] keys, long[] iterPtr) {
		return findSlice(symPtr, keys, true, iterPtr);
	}

	private boolean findSlice(long symPtr, String[] keys, boolean last, long[] iterPtr) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		for (int[] key : last ? s.records.descendingKeySet() : s.records.keySet()) {
			boolean match = true;
			for (int i = 0; keys != null && i < keys.length; i++)
				match &= keys[i].trim().isEmpty() || keys[i].equals(labels.get(key[i]));
			if (match) {
				iterPtr[0] = newIter(s, key);
				return true;
			}
		}
		return fail("no record found in symbol [" + s.name + "]");
	}

	public boolean DeleteRecord(long iterPtr) {
		Iter it = iter(iterPtr);
		if (rec(iterPtr) == null)
			return false;
		it.sym.records.remove(it.key);
		return true;
	}

	public static boolean FreeSymbolIterator(long iterPtr) {
		return iterPtr == 0 || handles.remove(iterPtr) != null;
	}

	public boolean CopySymbolIterator(long iterPtr, long[] newIterPtr) {
		Iter it = iter(iterPtr);
		if (it == null)
			return false;
		newIterPtr[0] = newIter(it.sym, it.key);
		return true;
	}

	public boolean RecordHasNext(long iterPtr) {
		Iter it = iter(iterPtr);
		return it != null && (it.key == null ? !it.sym.records.isEmpty() : it.sym.records.higherKey(it.key) != null);
	}

	public boolean RecordMoveNext(long iterPtr) {
		Iter it = iter(iterPtr);
		if (it == null)
			return false;
		int[] next = (it.key == null) ? (it.sym.records.isEmpty() ? null : it.sym.records.firstKey())
				: it.sym.records.higherKey(it.key);
		if (next == null)
			return fail("no next record in symbol [" + it.sym.name + "]");
		it.key = next;
		return true;
	}

	//From a deleted first record the iterator moves before the first, so that MoveNext reaches it.
	public boolean RecordMovePrev(long iterPtr) {
		Iter it = iter(iterPtr);
		if (it == null || it.key == null)
			return false;
		int[] prev = it.sym.records.lowerKey(it.key);
		if (prev == null && it.sym.records.containsKey(it.key))
			return fail("no previous record in symbol [" + it.sym.name + "]");
		it.key = prev;
		return true;
	}

	public boolean GetKeys(long iterPtr, int dim, String[] keys) {
		Iter it = iter(iterPtr);
		if (it == null || it.key == null)
			return false;
		for (int i = 0; i < dim; i++)
			keys[i] = it.sym.owner.labels.get(it.key[i]);
		return true;
	}

	public boolean GetKey(long iterPtr, int position, String[] key) {
		Iter it = iter(iterPtr);
		if (it == null || it.key == null || position < 0 || position >= it.key.length)
			return fail("no key at position [" + position + "]");
		key[0] = it.sym.owner.labels.get(it.key[position]);
		return true;
	}

	public boolean GetElemText(long iterPtr, String[] text) {
		Rec r = rec(iterPtr);
		if (r != null)
			text[0] = r.text;
		return r != null;
	}

	public boolean SetElemText(long iterPtr, String text) {
		Rec r = rec(iterPtr);
		if (r != null)
			r.text = text;
		return r != null;
	}

	private boolean get(long iterPtr, int field, double[] value) {
		Rec r = rec(iterPtr);
		if (r != null)
			value[0] = r.values[field];
		return r != null;
	}

	private boolean set(long iterPtr, int field, double value) {
		Rec r = rec(iterPtr);
		if (r != null)
			r.values[field] = value;
		return r != null;
	}

	public boolean GetLevel(long iterPtr, double[] value) { return get(iterPtr, LEVEL, value); }
	public boolean SetLevel(long iterPtr, double value) { return set(iterPtr, LEVEL, value); }
	public boolean GetMarginal(long iterPtr, double[] value) { return get(iterPtr, MARGINAL, value); }
	public boolean SetMarginal(long iterPtr, double value) { return set(iterPtr, MARGINAL, value); }
	public boolean GetLower(long iterPtr, double[] value) { return get(iterPtr, LOWER, value); }
	public boolean SetLower(long iterPtr, double value) { return set(iterPtr, LOWER, value); }
	public boolean GetUpper(long iterPtr, double[] value) { return get(iterPtr, UPPER, value); }
	public boolean SetUpper(long iterPtr, double value) { return set(iterPtr, UPPER, value); }
	public boolean GetScale(long iterPtr, double[] value) { return get(iterPtr, SCALE, value); }
	public boolean SetScale(long iterPtr, double value) { return set(iterPtr, SCALE, value); }

	// ---- domain checks: only domains given as sets are checked

	private DVList violations(Sym s) {
		DVList dv = new DVList(s);
		for (int[] key : s.records.keySet()) {
			int[] indicator = new int[s.dim];
			boolean violated = false;
			for (int i = 0; i < s.dim; i++) {
				Sym d = s.domSets[i];
				if (d != null && d != universe && !d.records.containsKey(new int[] {key[i]})) {
					indicator[i] = 1;
					violated = true;
				}
			}
			if (violated) {
				dv.keys.add(key);
				dv.indicators.add(indicator);
			}
		}
		return dv;
	}

	public boolean CheckSymbolDV(long symPtr, boolean[] violation) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		violation[0] = !violations(s).keys.isEmpty();
		return true;
	}

	//Without violations dvPtr[0] is 0.
	public boolean GetFirstDVInSymbol(long symPtr, long[] dvPtr) {
		Sym s = sym(symPtr);
		if (s == null)
			return false;
		DVList dv = violations(s);
		dvPtr[0] = dv.keys.isEmpty() ? 0 : register(dv);
		return true;
	}

	private DVList dv(long dvPtr) {
		Object o = handles.get(dvPtr);
		if (o instanceof DVList)
			return (DVList) o;
		fail("invalid domain violation handle [" + dvPtr + "]");
		return null;
	}

	public boolean GetDVSymbolRecord(long dvPtr, long[] iterPtr) {
		DVList dv = dv(dvPtr);
		if (dv == null)
			return false;
		iterPtr[0] = newIter(dv.sym, dv.keys.get(dv.pos));
		return true;
	}

	public boolean GetDVIndicator(long dvPtr, int[] indicator) {
		DVList dv = dv(dvPtr);
		if (dv == null)
			return false;
		System.arraycopy(dv.indicators.get(dv.pos), 0, indicator, 0, dv.sym.dim);
		return true;
	}

	public boolean MoveNextDVInSymbol(long dvPtr, boolean[] more) {
		DVList dv = dv(dvPtr);
		if (dv == null)
			return false;
		more[0] = ++dv.pos < dv.keys.size();
		return true;
	}

	public boolean DomainCheckDone() {
		return true;
	}

	public boolean FreeDVHandle(long dvPtr) {
		return FreeSymbolIterator(dvPtr);
	}

	// ---- data files: see WriteGDX and InitFromGDX for the format

	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
	}

	private static String unescape(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) {
				c = s.charAt(++i);
				c = (c == 't') ? '\t' : (c == 'n') ? '\n' : c;
			}
			b.append(c);
		}
		return b.toString();
	}

	private String format(double v) {
		return (v == eps) ? "eps" : (v == Double.POSITIVE_INFINITY) ? "inf"
				: (v == Double.NEGATIVE_INFINITY) ? "-inf" : Double.toString(v);
	}

	private double parse(String v) {
		return v.equals("eps") ? eps : v.equals("inf") ? Double.POSITIVE_INFINITY
				: v.equals("-inf") ? Double.NEGATIVE_INFINITY : Double.parseDouble(v);
	}

	public boolean WriteGDX(String fileName) {
		try (PrintWriter out = new PrintWriter(new FileWriter(fileName))) {
			for (String label : labels)
				out.println("label\t" + escape(label));
			for (Sym s : symbols.values()) {
				out.print("symbol\t" + escape(s.name) + "\t" + s.type + "\t" + s.userInfo + "\t" + s.dim
						+ "\t" + escape(s.text));
				for (String d : s.domNames)
					out.print("\t" + escape(d));
				out.println();
				for (Rec r : s.records.values()) {
					out.print("record");
					for (int k : r.key)
						out.print("\t" + escape(labels.get(k)));
					for (double v : r.values)
						out.print("\t" + format(v));
					out.println("\t" + escape(r.text));
				}
			}
			return true;
		} catch (IOException e) {
			return fail("could not write [" + fileName + "]: " + e.getMessage());
		}
	}

	//Reads all labels, symbols and records of a data file into this database.
	public boolean InitFromGDX(String fileName) {
		try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
			Sym s = null;
			String line;
			while ((line = in.readLine()) != null) {
				String[] f = line.split("\t", -1);
				for (int i = 0; i < f.length; i++)
					f[i] = unescape(f[i]);
				if (f[0].equals("label")) {
					labelKey(new String[] {f[1]}, true);
				} else if (f[0].equals("symbol")) {
					int dim = Integer.parseInt(f[4]);
					long[] domPtrs = new long[dim];
					String[] domNames = Arrays.copyOfRange(f, 6, 6 + dim);
					for (int i = 0; i < dim; i++) {
						Sym d = symbols.get(domNames[i].toLowerCase());
						domPtrs[i] = (d != null && d.type == GAMSGlobals.DataType.SET.value()) ? d.handle : 0;
					}
					long[] symPtr = {0};
					if (!AddSymbolX(f[1], dim, Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[5], domPtrs,
							domNames, symPtr))
						return false;
					s = sym(symPtr[0]);
				} else if (f[0].equals("record") && s != null) {
					Rec r = new Rec(labelKey(Arrays.copyOfRange(f, 1, 1 + s.dim), true));
					for (int i = 0; i < r.values.length; i++)
						r.values[i] = parse(f[1 + s.dim + i]);
					r.text = f[1 + s.dim + r.values.length];
					s.records.put(r.key, r);
				} else if (!line.isEmpty()) {
					return fail("[" + fileName + "] is no data file: " + line);
				}
			}
			return true;
		} catch (IOException | RuntimeException e) {
			return fail("could not read [" + fileName + "]: " + e);
		}
	}
}
