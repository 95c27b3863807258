/*
 * Abstract base of the four order-status variants Waiting, Paid, Shipped and Cancel, where each
 * isX method tests the runtime class of the value.
 */
package DaldeVik;

public abstract class Status
	extends
		abs.backend.java.lib.types.ABSDataType
{
	public final boolean isWaiting() {
		return this instanceof Status_Waiting;
	}

	
	/**
	 * The cast is unchecked, so toWaiting on any other variant throws ClassCastException; test
	 * with isWaiting first, and the same holds for the other toX methods.
	 */
	public final Status_Waiting toWaiting() {
		return (Status_Waiting) this;
	}

	public final boolean isPaid() {
		return this instanceof Status_Paid;
	}

	
	public final Status_Paid toPaid() {
		return (Status_Paid) this;
	}

	public final boolean isShipped() {
		return this instanceof Status_Shipped;
	}

	
	public final Status_Shipped toShipped() {
		return (Status_Shipped) this;
	}

	public final boolean isCancel() {
		return this instanceof Status_Cancel;
	}

	
	public final Status_Cancel toCancel() {
		return (Status_Cancel) this;
	}
}
