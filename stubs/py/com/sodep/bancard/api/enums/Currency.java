// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.enums;

public enum Currency {

	PYG

}
