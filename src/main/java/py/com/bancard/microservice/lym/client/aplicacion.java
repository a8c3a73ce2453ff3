package py.com.bancard.microservice.lym.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

import py.com.bancard.microservice.lym.microservices.LyMMSImpl;
import py.com.sodep.bancard.api.objects.InvoiceQuery;
import py.com.sodep.bancard.api.objects.Payment;
import py.com.sodep.bancard.api.objects.Reverse;

/**
 * Manual runner that calls listInvoices, doPayment and doReverse in turn against a live database.
 * Each call has its own try, so a failure does not stop the calls after it.
 */
public class aplicacion {  //clase para testear cada metodo de la api
    
    static Logger log = LogManager.getLogger(aplicacion.class); //Logger para emitir los mensajes de error

    static LyMMSImpl implementacion = new LyMMSImpl(); //Instancia de la implementacion de la API



	public static void main(String[] args) {
        
        Map<String,String> parametros = new HashMap<>();//HashMap para guardar los datos de configuracion
        
        // -Duser, -Dpassword and -DdatabaseUrl replace the values below when given
        parametros.put("user", System.getProperty("user", "odonto"));
        parametros.put("password", System.getProperty("password", "<password>"));
        parametros.put("driver", "com.mysql.cj.jdbc.Driver");  //Nombre Canonico de la clase Java del driver
        parametros.put("databaseUrl", System.getProperty("databaseUrl", "jdbc:mysql://192.168.0.45:3306/odonto_test"));  //String de conexion a la base de datos de Mysql
        // Passed as text; how it is converted and in which unit is decided by
        // LyMMSImpl.initialize.
        parametros.put("timeout", "25000");
        
        implementacion.initialize(parametros); //Inicializamos pasando los parametros de configuracion

        //Testeo metodo listInvoices de la API
        InvoiceQuery query = new InvoiceQuery();
        query.setTransactionId(940L);
        List<String> cedula = new ArrayList<String>();
        cedula.add("1234567"); 
        // The cedula to look up goes in as the only entry of the sub id list.
        query.setSubId(cedula);

        ObjectMapper mapear = new ObjectMapper();
        // INDENT_OUTPUT pretty-prints each result before it is logged.
        mapear.enable(SerializationFeature.INDENT_OUTPUT);

        try {
            log.info(mapear.writeValueAsString(implementacion.listInvoices(query)));
        } catch(Exception ex){
            log.warn("No se pudo realizar la consulta");
            log.warn(ex);
        }


        //Testeo del metodo doPayment de la interfaz de la API
        Payment payment = new Payment();
        List<String> cedulas = new ArrayList<String>();
        List<String> datosDescriptivos = new ArrayList<String>();
        cedulas.add("1234567"); 
        // invId carries two entries, and the first one is left empty.
        datosDescriptivos.add("");
        datosDescriptivos.add("20191108");
        payment.setSubscriberIds(cedulas);
        payment.setInvId(datosDescriptivos);
        payment.setAmount(300000);

        try {
             log.info(mapear.writeValueAsString(implementacion.doPayment(payment)));
        } catch(Exception ex){
            log.info("No se pudo realizar la transaccion");
            
        }


        //Testeo del método doReverse de la interfaz de la API
        Reverse reverse = new Reverse();
        // The reversal targets this fixed id, which is unrelated to the transaction ids used
        // above.
        reverse.setTransactionId(2121313813L);

        try{
            
            log.info(mapear.writeValueAsString(implementacion.doReverse(reverse)));
        }catch(Exception ex ){ 
            log.warn("Error en la reversa del pago");
        } 

        
	}
}
