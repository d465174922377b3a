/*
 * Builds a SOAP 1.1 request with ksoap2, posts it to the endpoint given at construction and
 * returns the reply as text. Each invoke method overwrites the shared fields OPERATION_NAME,
 * SOAP_ACTION and soapRequest, adds two named properties (the caller's method name and one
 * parameter), then calls execute, which reads those same fields. So execute has to run after a
 * call that filled soapRequest.
 */
package aas2.ktaxa;

import com.app.ui.name.StringDecoder;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceCall {

    public String SOAP_ADDRESS = "" ;
    public String SOAP_ACTION = "";
    public String OPERATION_NAME = "";
    public String WSDL_TARGET_NAMESPACE = StringDecoder.decodeSimple("");
    public SoapObject soapRequest;

    /**
     * The address is kept for the life of the object and handed to a new HttpTransportSE on every
     * execute.
     */
    public WebServiceCall(String SOAP_ADDRESS) {
        this.SOAP_ADDRESS = SOAP_ADDRESS;
    }

    public String invokeIntParam(String method, String param) {
        OPERATION_NAME = StringDecoder.decodeSimple("");
        // The SOAP action header is the namespace text followed directly by the operation name.
        SOAP_ACTION = WSDL_TARGET_NAMESPACE + OPERATION_NAME;
        soapRequest = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo propMethod = new PropertyInfo();
        propMethod.setName(StringDecoder.decodeSimple(""));
        propMethod.setValue(method);
        propMethod.setType(String.class);
        soapRequest.addProperty(propMethod);

        PropertyInfo propParams = new PropertyInfo();
        propParams.setName(StringDecoder.decodeSimple(""));
        propParams.setValue(param);
        propParams.setType(Integer.class);
        soapRequest.addProperty(propParams);

        return  execute();
    }

    public String invokeStringParam(String method, String param) {

        OPERATION_NAME = StringDecoder.decodeSimple("");
        SOAP_ACTION = WSDL_TARGET_NAMESPACE + OPERATION_NAME;
        soapRequest = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo propMethod = new PropertyInfo();
        propMethod.setName(StringDecoder.decodeSimple(""));
        propMethod.setValue(method);
        propMethod.setType(String.class);
        soapRequest.addProperty(propMethod);

        PropertyInfo propParams = new PropertyInfo();
        propParams.setName(StringDecoder.decodeSimple(""));
        propParams.setValue(param);
        propParams.setType(Integer.class);
        soapRequest.addProperty(propParams);

        return  execute();
    }

    /**
     * Wraps soapRequest in a SOAP 1.1 envelope that ksoap2 serializes in .NET style, then sends it
     * through a fresh transport to SOAP_ADDRESS.
     */
    public String execute() {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapRequest);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

        Object response;
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            response =  envelope.getResponse();
        }catch (Exception ex) {
            response = ex.toString();
        }

        return response.toString();
    }
}
