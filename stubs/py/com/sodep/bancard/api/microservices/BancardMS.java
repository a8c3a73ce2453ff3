// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.microservices;

import java.util.Map;

import py.com.sodep.bancard.api.objects.BancardResponse;
import py.com.sodep.bancard.api.objects.InvoiceQuery;
import py.com.sodep.bancard.api.objects.Payment;
import py.com.sodep.bancard.api.objects.Reverse;

/**
 * A microservice of the payments network: lists invoices, records payments and reverses them.
 */
public interface BancardMS {

	void initialize(Map<String, String> initParams);

	BancardResponse listInvoices(InvoiceQuery invoiceQuery) throws BancardAPIException;

	BancardResponse doPayment(Payment payment) throws BancardAPIException;

	BancardResponse doReverse(Reverse reverse) throws BancardAPIException;

}
