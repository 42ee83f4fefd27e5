package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement, in plain Java, of the binding of the modeling system's option library. Options are
 * known by name, case-insensitive, from the definition file optgams.def ("Name=value" lines, the
 * value being the default); an option reads as the value set, else as its default. Parameter
 * files hold "Name=value" lines and "--name=value" definitions; a line that is neither is a
 * message and makes the read return non-zero.
 */
public class opt {

	//Option names as defined, and their defaults, by lower-case name.
	private final Map<String, String> names = new LinkedHashMap<String, String>();
	private final Map<String, String> defaults = new LinkedHashMap<String, String>();
	//Values set, by lower-case name, in order of setting.
	private final Map<String, String> values = new LinkedHashMap<String, String>();
	//The "--name=value" definitions (list 1), and the position GetFromAnyStrList has reached.
	private final Map<String, String> definitions = new LinkedHashMap<String, String>();
	private int definitionPos = 0;
	private final List<String> messages = new ArrayList<String>();
	private int eolOnly = 0;

	/**
	 * This stub ignores sysDir and always succeeds with an empty message, while the real library
	 * is loaded from that directory and can fail with a message.
	 */
	public int CreateD(String sysDir, String[] msg) {
		msg[0] = GAMSGlobals.EMPTY_STRING;
		return 1;
	}

	public void Free() {
		names.clear();
		values.clear();
		definitions.clear();
	}

	public int ReadDefinition(String fileName) {
		messages.clear();
		try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
			String line;
			while ((line = in.readLine()) != null) {
				int eq = line.indexOf('=');
				if (line.trim().isEmpty() || line.startsWith("*"))
					continue;
				if (eq <= 0) {
					messages.add("not an option definition: " + line);
					continue;
				}
				String name = line.substring(0, eq).trim();
				names.put(name.toLowerCase(), name);
				defaults.put(name.toLowerCase(), line.substring(eq + 1).trim());
			}
		} catch (IOException e) {
			messages.add("could not read [" + fileName + "]: " + e.getMessage());
		}
		return messages.size();
	}

	public int MessageCount() {
		return messages.size();
	}

	//Messages are numbered from 1; the type is always 0.
	public void GetMessage(int number, String[] msg, int[] msgType) {
		msg[0] = messages.get(number - 1);
		msgType[0] = 0;
	}

	//Reads one "Name=value" or "--name=value" setting; false with a message when it is neither.
	private boolean readSetting(String setting) {
		int eq = setting.indexOf('=');
		String name = (eq > 0) ? setting.substring(0, eq).trim() : setting;
		if (eq > 2 && name.startsWith("--")) {
			definitions.put(name.substring(2), setting.substring(eq + 1).trim());
		} else if (eq > 0 && names.containsKey(name.toLowerCase())) {
			values.put(name.toLowerCase(), setting.substring(eq + 1).trim());
		} else {
			messages.add("not an option setting: " + setting);
			return false;
		}
		return true;
	}

	public int ReadParameterFile(String fileName) {
		messages.clear();
		try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
			String line;
			while ((line = in.readLine()) != null)
				if (!line.trim().isEmpty() && !line.startsWith("*"))
					readSetting(line.trim());
		} catch (IOException e) {
			messages.add("could not read [" + fileName + "]: " + e.getMessage());
		}
		return messages.size();
	}

	//Reads settings from a string, split at blanks unless EOLOnlySet(1) was called.
	public int ReadFromStr(String settings) {
		messages.clear();
		for (String setting : (eolOnly == 1) ? new String[] {settings.trim()} : settings.trim().split("\\s+"))
			if (!setting.isEmpty())
				readSetting(setting);
		return messages.size();
	}

	//Writes the options set and the definitions; returns 0 on success.
	public int WriteParameterFile(String fileName) {
		try (PrintWriter out = new PrintWriter(fileName)) {
			for (Map.Entry<String, String> e : values.entrySet())
				out.println(names.get(e.getKey()) + "=" + e.getValue());
			for (Map.Entry<String, String> e : definitions.entrySet())
				out.println("--" + e.getKey() + "=" + e.getValue());
			return 0;
		} catch (IOException e) {
			messages.add("could not write [" + fileName + "]: " + e.getMessage());
			return 1;
		}
	}

	//Returns the previous setting.
	public int EOLOnlySet(int value) {
		int previous = eolOnly;
		eolOnly = value;
		return previous;
	}

	public void ResetAll() {
		values.clear();
		definitions.clear();
	}

	//Returns the next definition of the list (only list 1, the definitions, exists), else 0.
	public int GetFromAnyStrList(int list, String[] name, String[] value) {
		if (list != 1 || definitionPos >= definitions.size()) {
			definitionPos = 0;
			return 0;
		}
		Map.Entry<String, String> e = new ArrayList<Map.Entry<String, String>>(definitions.entrySet()).get(definitionPos++);
		name[0] = e.getKey();
		value[0] = e.getValue();
		return 1;
	}

	public boolean GetDefinedStr(String name) {
		return values.containsKey(name.toLowerCase());
	}

	public String GetStrStr(String name) {
		String v = values.get(name.toLowerCase());
		if (v == null)
			v = defaults.get(name.toLowerCase());
		return (v == null) ? GAMSGlobals.EMPTY_STRING : v;
	}

	public int GetIntStr(String name) {
		String v = GetStrStr(name);
		return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
	}

	public double GetDblStr(String name) {
		String v = GetStrStr(name);
		return v.isEmpty() ? 0 : Double.parseDouble(v);
	}

	public void SetStrStr(String name, String value) {
		if (names.containsKey(name.toLowerCase()))
			values.put(name.toLowerCase(), value);
	}

	public void SetIntStr(String name, int value) {
		SetStrStr(name, Integer.toString(value));
	}

	public void SetDblStr(String name, double value) {
		SetStrStr(name, Double.toString(value));
	}
}
