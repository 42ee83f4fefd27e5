/*
 * Tests databases and their symbols on the fixture's workspace ws. Each test builds its own
 * database and checks, through the public API alone, what names, records, domains and values look
 * like afterwards. Record order is compared as labels joined by spaces, as returned by keys(). The
 * tests also check that copies are independent of their source, that record objects go stale after
 * clear, and that a symbol fails once its database is disposed.
 */
package com.lanlevex.api;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DatabaseTest extends WorkspaceFixture {

	@Test
	public void databasesAndSymbolsByName() {
		// A free name is taken as it is; a taken name or no name gives a generated one that begins
		// with the scratch file prefix.
		assertEquals("db", ws.addDatabase("db").getName());
		String taken = ws.addDatabase("db").getName();
		assertNotEquals("db", taken);
		assertTrue(taken.startsWith(GAMSGlobals.scratchFilePrefix));
		assertTrue(ws.addDatabase().getName().startsWith(GAMSGlobals.scratchFilePrefix));

		GAMSDatabase db = ws.addDatabase();
		GAMSSet i = db.addSet("i", 1, "plants");
		db.addParameter("p", 1, "capacity", i);
		// Dimension 0 gives a scalar parameter with no domains.
		db.addParameter("s", 0, "scalar");
		// Domains may mix a GAMSSet and a plain String; here j is only a label and is not a
		// declared set.
		db.addVariable("x", 2, GAMSGlobals.VarType.POSITIVE, "shipment", i, "j");
		assertEquals("plants", db.getSet("i").getText());
		assertEquals(1, db.getParameter("p").getDimension());
		assertEquals(0, db.getParameter("s").getDimension());
		assertEquals(GAMSGlobals.VarType.POSITIVE, db.getVariable("x").getVarType());
		// Lookup ignores case: x was added in lower case and is found as X.
		assertEquals("shipment", db.getVariable("X").getText());
		// Lookups fail for unknown names and for symbols of another data type, such as the set i
		// asked for as a parameter; adding a name already in use fails too.
		assertThrows("not found", () -> db.getSet("nothere"));
		assertThrows("is not of type", () -> db.getParameter("i"));
		assertThrows("is not of type", () -> db.getEquation("x"));
		assertThrows("already exists", () -> db.addSet("i", 1, ""));
	}

	@Test
	public void recordsOfSetsParametersAndVariables() {
		GAMSDatabase db = ws.addDatabase();
		GAMSSet i = db.addSet("i", 1, "");
		i.addRecord("b").setText("second");
		i.addRecord("a");
		// mergeRecord returns the existing record for b with its text kept, and adds c because it
		// is missing.
		GAMSSetRecord merged = i.mergeRecord("b");
		assertEquals("second", merged.getText());
		i.mergeRecord("c");
		// records keep the order of their labels' first use
		assertEquals("b a c", keys(i));
		assertEquals(3, i.getNumberOfRecords());
		assertEquals("b", i.getFirstRecord().getKey(0));
		assertEquals("c", i.getLastRecord().getKey(0));
		assertEquals("second", i.findRecord("b").getText());
		// deleteRecord returns true only when a record was removed, so deleting a a second time
		// gives false.
		assertTrue(i.deleteRecord("a"));
		assertFalse(i.deleteRecord("a"));
		assertEquals("b c", keys(i));

		GAMSParameter p = db.addParameter("p", 2, "");
		p.addRecord("x", "1").setValue(1.5);
		p.addRecord("y", "1").setValue(2.5);
		p.addRecord("x", "2").setValue(3.5);
		assertEquals(3.5, p.findRecord("x", "2").getValue(), 0);
		// An empty string or a single blank matches any label in that position, so ("x", "") finds
		// x.2, the last record with first key x, and (" ", "1") finds y.1.
		assertEquals("x.2", String.join(".", p.getLastRecord("x", "").getKeys()));
		assertEquals("y.1", String.join(".", p.getLastRecord(" ", "1").getKeys()));
		// Labels were first used in the order x, 1, y, 2, so the records run x.1, x.2, y.1 even
		// though x.2 was added last.
		GAMSParameterRecord r = p.getFirstRecord();
		assertFalse(r.movePrevious());
		assertTrue(r.moveNext());
		assertEquals(3.5, r.getValue(), 0);
		assertTrue(r.moveNext());
		assertEquals(2.5, r.getValue(), 0);
		assertFalse(r.moveNext());
		// The failed moveNext left the record on y.1, so one step back lands on x.2.
		assertTrue(r.movePrevious());
		assertEquals("x", r.getKey(0));

		GAMSVariable x = db.addVariable("x", 1, GAMSGlobals.VarType.POSITIVE, "");
		GAMSVariableRecord v = x.addRecord("a");
		// A new positive variable record starts with lower 0, upper +infinity and scale 1; the
		// free scalar below starts with lower -infinity.
		assertEquals(0, v.getLower(), 0);
		assertEquals(Double.POSITIVE_INFINITY, v.getUpper(), 0);
		assertEquals(1, v.getScale(), 0);
		v.setLevel(4);
		v.setMarginal(-1);
		v.setLower(1);
		v.setUpper(9);
		v.setScale(2);
		GAMSVariableRecord w = x.findRecord("a");
		// A second record object found for a sees every value set through v.
		assertArrayEquals(new double[] {4, -1, 1, 9, 2},
				new double[] {w.getLevel(), w.getMarginal(), w.getLower(), w.getUpper(), w.getScale()}, 0);
		assertEquals(Double.NEGATIVE_INFINITY,
				db.addVariable("f", 0, GAMSGlobals.VarType.FREE, "").addRecord().getLower(), 0);

		assertTrue(p.clear());
		assertEquals(0, p.getNumberOfRecords());
		assertFalse(p.iterator().hasNext());
	}

	@Test
	public void recordErrors() {
		GAMSDatabase db = ws.addDatabase();
		GAMSParameter p = db.addParameter("p", 2, "");
		p.addRecord("a", "b");
		// addRecord needs exactly as many keys as the dimension, and findRecord rejects a null
		// key, a duplicate and an absent record, the last reported as [a,c].
		assertThrows("different dimensions", () -> p.addRecord("a"));
		assertThrows("null key", () -> p.findRecord("a", null));
		assertThrows("already exists", () -> p.addRecord("a", "b"));
		assertThrows("Could not find record [a,c]", () -> p.findRecord("a", "c"));
		assertThrows("no record", () -> db.addSet("e", 1, "").getFirstRecord());
		// Record objects taken before clear refer to records that are gone, so reading through
		// them throws.
		GAMSParameterRecord stale = p.findRecord("a", "b");
		GAMSVariable x = db.addVariable("x", 1, GAMSGlobals.VarType.FREE, "");
		GAMSVariableRecord staleVar = x.addRecord("a");
		p.clear();
		x.clear();
		assertThrows("does not exist", stale::getValue);
		assertThrows("does not exist", staleVar::getLevel);
		db.dispose();
		assertTrue(db.isDisposed());
		// After dispose, use of a symbol of the database fails.
		assertThrows("disposed", () -> p.findRecord("a", "b"));
	}

	@Test
	public void iteratorRemovesRecordsFirstOneToo() {
		GAMSSet i = ws.addDatabase().addSet("i", 1, "");
		for (String k : new String[] {"a", "b", "c", "d"})
			i.addRecord(k);
		// Trace on a b c d: removing after the first next drops a, a second remove without next is
		// refused, and removing c leaves b d with iteration going on at d.
		Iterator<GAMSSetRecord> it = i.iterator();
		it.next();
		it.remove();
		assertThrows("only once", it::remove);
		assertEquals("b", it.next().getKey(0));
		assertEquals("c", it.next().getKey(0));
		it.remove();
		assertEquals("d", it.next().getKey(0));
		assertFalse(it.hasNext());
		assertEquals("b d", keys(i));
	}

	@Test
	public void domainsAndViolations() {
		GAMSDatabase db = ws.addDatabase();
		GAMSSet i = db.addSet("i", 1, "");
		i.addRecord("a");
		// A GAMSSet domain stays a GAMSSet in getDomains, while * and the undeclared j stay
		// strings; a set added without domains reports the single domain *.
		GAMSParameter p = db.addParameter("p", 3, "", i, "*", "j");
		List<Object> domains = p.getDomains();
		assertEquals("i", ((GAMSSet) domains.get(0)).getName());
		assertEquals(Arrays.asList("*", "j"), domains.subList(1, 3));
		assertEquals(Arrays.asList("i", "*", "j"), p.getDomainsAsStrings());
		assertEquals(Arrays.asList("*"), db.addSet("u", 1, "").getDomains());

		p.addRecord("a", "x", "y");
		assertTrue(p.checkDomains());
		p.addRecord("b", "x", "y");
		p.addRecord("c", "x", "y");
		// Only position 0 is flagged, because b and c are not in i, while x and y in the * and j
		// positions raise no violation.
		assertFalse(p.checkDomains());
		List<GAMSSymbolDomainViolation> all = p.getSymbolDomainViolations(0);
		assertEquals(2, all.size());
		assertEquals("b", all.get(0).getRecord().getKey(0));
		assertArrayEquals(new boolean[] {true, false, false}, all.get(1).getViolationArray());
		// The argument caps how many violations are returned: 0 returns all of them, 1 returns
		// only the first.
		assertEquals(1, p.getSymbolDomainViolations(1).size());
		i.addRecord("b");
		i.addRecord("c");
		// Once b and c are in i, no violation is reported, so violations reflect the set's records
		// at the time of the call.
		assertTrue(p.getSymbolDomainViolations(0).isEmpty());
	}

	@Test
	public void copySymbolAndCopyDatabase() {
		GAMSDatabase db = ws.addDatabase();
		GAMSSet i = db.addSet("i", 1, "");
		i.addRecord("a").setText("first");
		GAMSParameter p = db.addParameter("p", 1, "", i);
		p.addRecord("a").setValue(7);

		GAMSDatabase other = ws.addDatabase();
		GAMSParameter q = other.addParameter("q", 1, "");
		q.addRecord("z");
		// copySymbol replaces the target's records, so z is gone from q; a target of another
		// dimension is refused.
		p.copySymbol(q);
		assertEquals("a", keys(q));
		assertEquals(7, q.findRecord("a").getValue(), 0);
		assertThrows("another dimension", () -> p.copySymbol(other.addParameter("s", 0, "")));

		GAMSDatabase copy = ws.addDatabase(db);
		assertEquals("first", copy.getSet("i").findRecord("a").getText());
		assertEquals(7, copy.getParameter("p").findRecord("a").getValue(), 0);
		assertEquals("i", ((GAMSSet) copy.getParameter("p").getDomains().get(0)).getName());
		// The copy is independent: changing p in db to 8 leaves 7 in the copy.
		p.findRecord("a").setValue(8);
		assertEquals(7, copy.getParameter("p").findRecord("a").getValue(), 0);
	}

	@Test
	public void exportAndReadBack() {
		// The labels hold a tab and a space, and the values include -infinity and EPS, so the
		// export and the read-back below go through these cases.
		GAMSDatabase db = ws.addDatabase("out");
		GAMSSet i = db.addSet("i", 1, "set i");
		i.addRecord("b").setText("tab\there");
		i.addRecord("a");
		GAMSParameter p = db.addParameter("p", 2, "par p", i, "n");
		p.addRecord("b", "k 1").setValue(0.1);
		p.addRecord("a", "k 1").setValue(Double.NEGATIVE_INFINITY);
		p.addRecord("a", "k 2").setValue(GAMSGlobals.SpecialValues.EPS.value());
		GAMSVariableRecord v = db.addVariable("x", 1, GAMSGlobals.VarType.BINARY, "var x", i).addRecord("a");
		v.setLevel(1.0 / 3);
		db.export();

		GAMSDatabase back = ws.addDatabaseFromGDX("out.gdx");
		// The database read back does not take the name out.
		assertNotEquals("out", back.getName());
		GAMSSet i2 = back.getSet("i");
		assertEquals("set i", i2.getText());
		assertEquals("b a", keys(i2));
		assertEquals("tab\there", i2.findRecord("b").getText());
		GAMSParameter p2 = back.getParameter("p");
		assertEquals("b.k 1 a.k 1 a.k 2", keys(p2));
		assertEquals(Arrays.asList("i", "n"), p2.getDomainsAsStrings());
		assertTrue(p2.getDomains().get(0) instanceof GAMSSet);
		assertEquals(0.1, p2.findRecord("b", "k 1").getValue(), 0);
		assertEquals(Double.NEGATIVE_INFINITY, p2.findRecord("a", "k 1").getValue(), 0);
		GAMSVariableRecord v2 = back.getVariable("x").findRecord("a");
		assertEquals(GAMSGlobals.VarType.BINARY, back.getVariable("x").getVarType());
		assertEquals(1.0 / 3, v2.getLevel(), 0);
		// A binary variable record reads back with upper bound 1.
		assertEquals(1, v2.getUpper(), 0);

		double eps = GAMSGlobals.SpecialValues.EPS.value();
		try {
			// With a custom EPS set on the workspace, EPS values read from a file come back as
			// that number, here -0.5. The finally puts back the earlier value for the tests that
			// follow.
			ws.setMyEPS(-0.5);
			assertEquals(-0.5, ws.addDatabaseFromGDX("out").getParameter("p").findRecord("a", "k 2").getValue(), 0);
		} finally {
			ws.setMyEPS(eps);
		}
		// A file that does not exist is refused.
		assertThrows("non-existing", () -> ws.addDatabaseFromGDX("missing.gdx"));
	}
}
