// A small replacement for ksoap2, written for this project: only what WebServiceCall uses.
// It writes a SOAP 1.1 request envelope and reads the result element out of the response.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Writes the request the way .NET services read it: children in the request's namespace. */
    public boolean dotNet;
    public SoapObject bodyOut;
    public String result;

    /**
     * The version argument is ignored in this stub, unlike ksoap2, which keeps it and picks the
     * envelope namespaces from it.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /**
     * This stub returns the result element's text as a String, where ksoap2 returns a
     * SoapPrimitive or SoapObject built from the parsed body.
     */
    public Object getResponse() throws IOException {
        return result;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Body");
        String childNamespace = "";
        if (dotNet) {
            writer.setPrefix("", bodyOut.namespace);
            childNamespace = bodyOut.namespace;
        } else {
            writer.setPrefix("n0", bodyOut.namespace);
        }
        writer.startTag(bodyOut.namespace, bodyOut.name);
        for (PropertyInfo property : bodyOut.properties) {
            writer.startTag(childNamespace, property.name);
            if (property.type == Integer.class) {
                writer.attribute(XSI, "type", "d:int");
            } else if (property.type == String.class) {
                writer.attribute(XSI, "type", "d:string");
            }
            if (property.value != null) {
                writer.text(property.value.toString());
            }
            writer.endTag(childNamespace, property.name);
        }
        writer.endTag(bodyOut.namespace, bodyOut.name);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
        writer.endDocument();
    }

    /** Reads the first child of the response element (the result); a Fault is thrown as an IOException. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        result = null;
        while (!(parser.getEventType() == XmlPullParser.START_TAG && ENV.equals(parser.getNamespace())
                && "Body".equals(parser.getName()))) {
            if (parser.next() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no SOAP Body in the response");
            }
        }
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        // This stub throws a Fault from parse as a plain IOException holding its faultstring,
        // where ksoap2 stores it as a SoapFault that getResponse throws.
        if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
            String faultString = null;
            while (!(parser.next() == XmlPullParser.END_TAG && "Fault".equals(parser.getName()))) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "faultstring".equals(parser.getName())) {
                    faultString = parser.nextText();
                }
            }
            throw new IOException(faultString);
        }
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            result = parser.nextText();
        }
    }
}
