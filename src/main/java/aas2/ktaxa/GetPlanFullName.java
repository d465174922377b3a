/*
 * Translates a plan code or name string into a longer display name by running it through one
 * ordered chain of string tests. Every pattern and every result comes from
 * StringDecoder.decodeSimple at run time rather than being kept as plain text. The single method
 * keeps no state between calls. Its only other collaborator is a ValueResolver, which is created
 * on each call and used by two of the branches. Control runs top to bottom and stops at the first
 * test that matches, so a test's position in the chain decides which result wins when an input
 * satisfies several tests.
 */
package aas2.ktaxa;

import com.app.ui.name.StringDecoder;
import com.app.ui.name.ValueResolver;

/**
 * Maps a plan code to its full plan name.
 */
public class GetPlanFullName {



	/**
	 * Returns one of four kinds of result: a decoded literal, a value passed through
	 * ValueResolver.resolve, a decoded prefix joined to the input, or the input itself when
	 * nothing matches. The prefix is joined to the untrimmed input in the five-marker group and to
	 * the trimmed input in the last four branches. A null planName throws NullPointerException at
	 * the first test, since that test calls contains on it. Patterns are decoded again on every
	 * call and for every test reached, so a name that falls through to the end causes a decode for
	 * each condition in the chain, including every operand of the five-way OR group.
	 */
	public String expandPlanName(String planName) {
		// Built fresh on every call and read by only two branches. Those branches hand a decoded
		// key to resolve instead of returning the decoded text directly. Whatever resolve yields,
		// including any exception it raises, goes straight back to the caller, because nothing
		// here catches it.
		ValueResolver resolver = new ValueResolver();
		// The tests come in three forms, and the form decides what input counts as a hit. contains
		// on the raw name matches a marker anywhere inside it, so a name holding two markers gets
		// the result of whichever branch comes first, and moving a branch up or down can change
		// results. The three equals checks right after this one compare the untrimmed name, so
		// leading or trailing spaces make them miss. The equals checks near the end run on
		// planName.trim() and tolerate such spaces. For example, an input that matches none of the
		// contains tests but equals a late pattern once trimmed reaches that branch only after
		// every earlier test has failed.
		if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if (planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return resolver.resolve(StringDecoder.decodeSimple(""));

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return resolver.resolve(StringDecoder.decodeSimple(""));
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");

		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		/* any of these markers: prefix the untrimmed name */
		else if(planName.contains(StringDecoder.decodeSimple(""))
		|| planName.contains(StringDecoder.decodeSimple(""))
		|| planName.contains(StringDecoder.decodeSimple(""))
		|| planName.contains(StringDecoder.decodeSimple(""))
		|| planName.contains(StringDecoder.decodeSimple("")))
		
		return new StringBuilder(StringDecoder.decodeSimple("")).append(planName).toString();
		
		else if(planName.contains(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return StringDecoder.decodeSimple("");
		
		else if(planName.trim().contains(StringDecoder.decodeSimple("")))
		return new StringBuilder(StringDecoder.decodeSimple("")).append(planName.trim()).toString();
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return new StringBuilder(StringDecoder.decodeSimple("")).append(planName.trim()).toString();
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return new StringBuilder(StringDecoder.decodeSimple("")).append(planName.trim()).toString();
		
		else if(planName.trim().equals(StringDecoder.decodeSimple("")))
		return new StringBuilder(StringDecoder.decodeSimple("")).append(planName.trim()).toString();
		else
		return planName;
	}
}
