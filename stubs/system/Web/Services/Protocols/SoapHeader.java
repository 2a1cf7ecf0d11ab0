// Stand-in for .NET System.Web.Services.Protocols.SoapHeader (converter runtime): base of the SOAP header types.
package system.Web.Services.Protocols;

import clr.compiler.ITypeable;

public abstract class SoapHeader extends system.Object
{
	protected SoapHeader()
	{
	}

	protected SoapHeader(ITypeable wrapper)
	{
		super(wrapper);
	}
}
