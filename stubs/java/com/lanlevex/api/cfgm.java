package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement, in plain Java, of the binding of the modeling system's configuration library. It
 * knows the model types 1..15 and reads the solvers from the configuration file (gmscmpun.txt):
 * a line "SOLVER TYPE TYPE ..." per solver, numbered from 1 in file order, with the model types
 * it can solve; the first solver listed for a model type is its default. Lines starting with '*'
 * are comments. An unknown solver has number 0 and no capability.
 */
public class cfgm {

	private static final String[] MODEL_TYPES = {GAMSGlobals.EMPTY_STRING, "LP", "MIP", "RMIP", "NLP",
			"MCP", "MPEC", "RMPEC", "CNS", "DNLP", "RMINLP", "MINLP", "QCP", "MIQCP", "RMIQCP", "EMP"};

	//Solver names and their model types, index 0 standing for no solver.
	private final List<String> solvers = new ArrayList<String>();
	private final List<List<String>> capabilities = new ArrayList<List<String>>();

	/**
	 * The stub ignores sysDir and always succeeds, whereas the real library is loaded from that
	 * directory and can fail with a message.
	 */
	public int CreateD(String sysDir, String[] msg) {
		msg[0] = GAMSGlobals.EMPTY_STRING;
		solvers.add(GAMSGlobals.EMPTY_STRING);
		capabilities.add(new ArrayList<String>());
		return 1;
	}

	public void Free() {
		solvers.clear();
		capabilities.clear();
	}

	//Returns 0 on success.
	public int ReadConfig(String fileName) {
		try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().isEmpty() || line.startsWith("*"))
					continue;
				List<String> words = new ArrayList<String>(List.of(line.trim().toUpperCase().split("\\s+")));
				solvers.add(words.remove(0));
				capabilities.add(words);
			}
			return 0;
		} catch (IOException e) {
			return 1;
		}
	}

	public String ModelTypeName(int modelType) {
		return MODEL_TYPES[modelType];
	}

	public int AlgNumber(String solver) {
		int number = solvers.indexOf(solver.toUpperCase());
		return (number < 0) ? 0 : number;
	}

	public String AlgName(int solver) {
		return solvers.get(solver);
	}

	public boolean AlgCapability(int solver, int modelType) {
		return solver > 0 && capabilities.get(solver).contains(MODEL_TYPES[modelType]);
	}

	public int DefaultAlg(int modelType) {
		for (int solver = 1; solver < solvers.size(); solver++)
			if (AlgCapability(solver, modelType))
				return solver;
		return 0;
	}
}
