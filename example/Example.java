/*
 * Builds an input database in which the set i of plants is the domain of the capacity parameter a,
 * passes it to a first job by name through the indata define, and prints what that job read and
 * declared. The first run saves its state into cp. A second job, created from cp after that run,
 * uses i and j without declaring them, and its output still holds d beside the new costs.
 */
import com.lanlevex.api.GAMSCheckpoint;
import com.lanlevex.api.GAMSDatabase;
import com.lanlevex.api.GAMSJob;
import com.lanlevex.api.GAMSOptions;
import com.lanlevex.api.GAMSParameter;
import com.lanlevex.api.GAMSParameterRecord;
import com.lanlevex.api.GAMSSet;
import com.lanlevex.api.GAMSSetRecord;
import com.lanlevex.api.GAMSWorkspace;

/**
 * Uses the library as a calling program does: a workspace over the system directory found
 * through PATH, a database handed to a job, and a second job restarted from the first one's
 * checkpoint. Run it as the README says.
 */
public class Example {

	/**
	 * Prints only key 0 of each record, so it suits one-dimensional sets such as i and j.
	 */
	static void print(GAMSSet set) {
		for (GAMSSetRecord r : set)
			System.out.println("  " + set.getName() + " " + r.getKey(0) + " '" + r.getText() + "'");
	}

	/**
	 * Joins all keys with dots, so record (north, east) of d prints as north.east = 2.5.
	 */
	static void print(GAMSParameter parameter) {
		for (GAMSParameterRecord r : parameter)
			System.out.println("  " + parameter.getName() + " " + String.join(".", r.getKeys()) + " = " + r.getValue());
	}

	public static void main(String[] args) {
		GAMSWorkspace ws = new GAMSWorkspace();
		System.out.println("System directory: " + ws.systemDirectory() + ", version " + ws.getGAMSVersion());

		GAMSDatabase db = ws.addDatabase();
		GAMSSet plants = db.addSet("i", 1, "plants");
		plants.addRecord("north").setText("northern plant");
		plants.addRecord("south").setText("southern plant");
		GAMSParameter capacity = db.addParameter("a", 1, "capacity", plants);
		capacity.addRecord("north").setValue(350);
		capacity.addRecord("south").setValue(600);

		GAMSOptions opt = ws.addOptions();
		// The define puts db's name in place of %indata% in the job text, which is why db is also
		// handed to run below.
		opt.defines("indata", db.getName());
		GAMSCheckpoint cp = ws.addCheckpoint();
		GAMSJob job = ws.addJobFromString(String.join("\n",
				"$gdxin %indata%",
				"$load i a",
				"Set j 'markets' / east, west /;",
				"Parameter d(i,j) 'distance' / north.east 2.5, north.west 1.7, south.east 1.8, south.west 1.4 /;"));
		// Passing cp saves the job's state there for the second job; passing db supplies the data
		// that $gdxin and $load read.
		job.run(opt, cp, db);
		System.out.println("Job " + job.getJobName() + ":");
		print(job.OutDB().getSet("i"));
		print(job.OutDB().getSet("j"));
		print(job.OutDB().getParameter("a"));
		print(job.OutDB().getParameter("d"));

		// Created with cp, this job restarts from the saved state rather than from an empty one.
		GAMSJob next = ws.addJobFromString("Parameter c(i,j) 'cost' / north.east 225, south.west 126 /;", cp);
		next.run();
		System.out.println("Job " + next.getJobName() + ", restarted from the checkpoint:");
		print(next.OutDB().getParameter("d"));
		print(next.OutDB().getParameter("c"));
	}
}
