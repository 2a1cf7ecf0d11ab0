/*
 * Builds SQL SELECT text for free-text searches and for history lookups against tables whose
 * layout is stored as XML definitions, and reads those definitions over OLE DB. Both query
 * builders follow one path: they get the connection string and type for the data layer's
 * ConnectionID from the settings definition, expand tokens in the layer's attributes, fetch the
 * table's XML definition by TableID, and then assemble a query string that is returned, not run.
 * The two lookup methods open a new connection on each call and turn any failure into one message
 * that names the table. Every value placed inside single quotes in the generated SQL goes through
 * sEscapeSqlLiteral, and time-machine return columns go through sCheckColumnName. The nested
 * __Attrib class describes this type and its methods, and _GetType hands out that description.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Data.OleDb.OleDbCommand;
import system.Data.OleDb.OleDbConnection;
import system.GenericParameterType;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * The class has static query helpers plus instance plumbing for type metadata and serialization;
 * the no-argument constructor sets nothing, so instances carry no state of their own.
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused", "static"})
public class rdIntelligenceServer extends system.Object implements ITypeableImplementable, Cloneable
{
    // Lazily filled cache of this class's Class object, shared by _GetType and writeObject so
    // later calls skip Class.forName.
    private static Class ownClassRef;
    // Connection type resolved on first use, only to ask RemotingHelper whether connections are
    // built as transparent proxies; passing true makes a missing type throw instead of yielding
    // null.
    private static Type oleDbConnectionType;
    // Command type, resolved and used the same way as the connection type above.
    private static Type oleDbCommandType;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared __Attrib description only when the runtime class is exactly
        // rdIntelligenceServer; for an instance of a subclass the class comparison fails and the
        // result is null.
        return ((ownClassRef == null ? (ownClassRef = Class.forName("brateBex.rdIntelligenceServer")) : ownClassRef) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
    }

    public rdIntelligenceServer()
    {
    }

    // Reads the stored XML definition text for sTableID via ExecuteScalar, so only the first
    // column of the first row counts. A failed connection or query and an empty result both end in
    // the same table-missing exception, so callers such as sGetSearchQuery and
    // sGetTimeMachineQuery cannot tell them apart.
    public static String sGetTableDefinition(String sTableID, String sConnStr, String sConnType)
    {
        try
        {
            OleDbConnection conIntelligenceServer = null;
            OleDbCommand cmdIntelligenceServer = null;
            String sSQLPerUsuarios = StringStaticWrapper.Empty;
            String sReturn = StringStaticWrapper.Empty;
            try
            {
                // The table ID sits inside a quoted literal, so it is escaped first; an ID written
                // O'Brien becomes O''Brien in the WHERE clause.
                sSQLPerUsuarios = StringStaticWrapper.Concat("SELECT XmlDefinition FROM LogiIntelligenceServerTables WHERE TableID = '", sEscapeSqlLiteral(sTableID), "'");
                // The connection type is compared case-sensitively; both branches open an OLE DB
                // connection with sConnStr and run the same query.
                if (Operators.CompareString(sConnType, "MySql", false) == 0)
                {
                    // When proxy activation is enabled for the connection type, the connection is
                    // created through its string constructor as a transparent proxy; otherwise it
                    // is constructed directly.
                    conIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbConnectionType == null) ? (oleDbConnectionType = Type.GetType("System.Data.OleDb.OleDbConnection", true)) : oleDbConnectionType) ? (OleDbConnection) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", oleDbConnectionType), new Object[]
                    {
                        sConnStr
                    }) : new OleDbConnection(sConnStr));
                    // The command binds the SQL text to the connection built just above, so that
                    // connection must be assigned first.
                    cmdIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbCommandType == null) ? (oleDbCommandType = Type.GetType("System.Data.OleDb.OleDbCommand", true)) : oleDbCommandType) ? (OleDbCommand) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Data.OleDb.OleDbConnection;)", oleDbCommandType), new Object[]
                    {
                        sSQLPerUsuarios, conIntelligenceServer
                    }) : new OleDbCommand(sSQLPerUsuarios, conIntelligenceServer));
                    // Open must come before ExecuteScalar; Close and Dispose run only on the
                    // success path, and the catch block disposes the connection when anything here
                    // throws.
                    conIntelligenceServer.Open();
                    // The first column of the first row is converted to the string that is tested
                    // for emptiness below.
                    sReturn = Conversions.ToString(cmdIntelligenceServer.ExecuteScalar());
                    conIntelligenceServer.Close();
                    conIntelligenceServer.Dispose();
                }
                else
                {
                    conIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbConnectionType == null) ? (oleDbConnectionType = Type.GetType("System.Data.OleDb.OleDbConnection", true)) : oleDbConnectionType) ? (OleDbConnection) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", oleDbConnectionType), new Object[]
                    {
                        sConnStr
                    }) : new OleDbConnection(sConnStr));
                    cmdIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbCommandType == null) ? (oleDbCommandType = Type.GetType("System.Data.OleDb.OleDbCommand", true)) : oleDbCommandType) ? (OleDbCommand) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Data.OleDb.OleDbConnection;)", oleDbCommandType), new Object[]
                    {
                        sSQLPerUsuarios, conIntelligenceServer
                    }) : new OleDbCommand(sSQLPerUsuarios, conIntelligenceServer));
                    conIntelligenceServer.Open();
                    sReturn = Conversions.ToString(cmdIntelligenceServer.ExecuteScalar());
                    conIntelligenceServer.Close();
                    conIntelligenceServer.Dispose();
                }
            }
            catch (Throwable ex)
            {
                // Records the original exception with the runtime before the general table-missing
                // message replaces it.
                ProjectData.SetProjectError(ex);
                // The connection is still null if creating it failed, hence the guard before
                // Dispose.
                if (conIntelligenceServer != null)
                {
                    conIntelligenceServer.Dispose();
                }
                // Any failure here, including a bad connection string, is reported as the table
                // being missing or empty.
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sTableID, " table does not exist or has no data.  Please verify this table's status from the Intelligence Server Manager interface.")));
            }
            // An empty scalar, for example when no row has this TableID, is treated like a failed
            // query.
            if (Operators.CompareString(sReturn, StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sTableID, " table does not exist or has no data.  Please verify this table's status from the Intelligence Server Manager interface.")));
            }
            return sReturn;
        }
        catch (Throwable thrown)
        {
            // Exceptions raised above, including the table-missing one, reach this catch and leave
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Same lookup as sGetTableDefinition, but it reads the DatabaseTableID column, the name
    // sGetSearchQuery places after FROM. The error message and the empty-result rule are the same.
    public static String sGetDatabaseTableID(String sTableID, String sConnStr, String sConnType)
    {
        try
        {
            OleDbConnection conIntelligenceServer = null;
            OleDbCommand cmdIntelligenceServer = null;
            String sSQLPerUsuarios = StringStaticWrapper.Empty;
            String sReturn = StringStaticWrapper.Empty;
            try
            {
                // Escaped exactly as in the definition lookup, so both queries match the same row.
                sSQLPerUsuarios = StringStaticWrapper.Concat("SELECT DatabaseTableID FROM LogiIntelligenceServerTables WHERE TableID = '", sEscapeSqlLiteral(sTableID), "'");
                if (Operators.CompareString(sConnType, "MySql", false) == 0)
                {
                    conIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbConnectionType == null) ? (oleDbConnectionType = Type.GetType("System.Data.OleDb.OleDbConnection", true)) : oleDbConnectionType) ? (OleDbConnection) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", oleDbConnectionType), new Object[]
                    {
                        sConnStr
                    }) : new OleDbConnection(sConnStr));
                    cmdIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbCommandType == null) ? (oleDbCommandType = Type.GetType("System.Data.OleDb.OleDbCommand", true)) : oleDbCommandType) ? (OleDbCommand) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Data.OleDb.OleDbConnection;)", oleDbCommandType), new Object[]
                    {
                        sSQLPerUsuarios, conIntelligenceServer
                    }) : new OleDbCommand(sSQLPerUsuarios, conIntelligenceServer));
                    conIntelligenceServer.Open();
                    sReturn = Conversions.ToString(cmdIntelligenceServer.ExecuteScalar());
                    conIntelligenceServer.Close();
                    conIntelligenceServer.Dispose();
                }
                else
                {
                    conIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbConnectionType == null) ? (oleDbConnectionType = Type.GetType("System.Data.OleDb.OleDbConnection", true)) : oleDbConnectionType) ? (OleDbConnection) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", oleDbConnectionType), new Object[]
                    {
                        sConnStr
                    }) : new OleDbConnection(sConnStr));
                    cmdIntelligenceServer = (RemotingHelper.IsProxyActivationEnabled((oleDbCommandType == null) ? (oleDbCommandType = Type.GetType("System.Data.OleDb.OleDbCommand", true)) : oleDbCommandType) ? (OleDbCommand) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.Data.OleDb.OleDbConnection;)", oleDbCommandType), new Object[]
                    {
                        sSQLPerUsuarios, conIntelligenceServer
                    }) : new OleDbCommand(sSQLPerUsuarios, conIntelligenceServer));
                    conIntelligenceServer.Open();
                    sReturn = Conversions.ToString(cmdIntelligenceServer.ExecuteScalar());
                    conIntelligenceServer.Close();
                    conIntelligenceServer.Dispose();
                }
            }
            catch (Throwable ex)
            {
                ProjectData.SetProjectError(ex);
                if (conIntelligenceServer != null)
                {
                    conIntelligenceServer.Dispose();
                }
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sTableID, " table does not exist or has no data.  Please verify this table's status from the Intelligence Server Manager interface.")));
            }
            // An empty DatabaseTableID would leave nothing after FROM, so it is rejected like a
            // missing table.
            if (Operators.CompareString(sReturn, StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sTableID, " table does not exist or has no data.  Please verify this table's status from the Intelligence Server Manager interface.")));
            }
            return sReturn;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Turns a data layer's free-text SearchString into a SELECT over the table's DatabaseTableID.
    // Columns come from the named Search element's ResultColumns, narrowed by the layer's
    // ReturnColumns; each search term becomes a parenthesised group of column tests joined by OR,
    // drawn from the Search element's SearchColumns and narrowed by the layer's SearchColumns.
    // Returns an empty string when the token-expanded search string is empty.
    public static String sGetSearchQuery(XmlElement eleDataLayer)
    {
        try
        {
            int i = 0;
            XmlElement eleTable = null;
            XmlElement eleSearch = null;
            XmlDocument xdoTable = null;
            XmlDocument xdoSettings = null;
            String sTableID = StringStaticWrapper.Empty;
            String sSearchID = StringStaticWrapper.Empty;
            String sSearchString = StringStaticWrapper.Empty;
            String sReturnColumns = StringStaticWrapper.Empty;
            String sSearchColumns = StringStaticWrapper.Empty;
            String sReturn = StringStaticWrapper.Empty;
            String sConnStr = StringStaticWrapper.Empty;
            String sConnType = StringStaticWrapper.Empty;
            String sTableDefinition = StringStaticWrapper.Empty;
            String sToken = StringStaticWrapper.Empty;
            // Starting from and means the first term never gets an implicit AND in front of it.
            String sPreviousToken = "and";
            String[] sTokens = null;
            String[] sColumnNames = null;
            String[] arrSelectFields = null;
            String sBuildTextField = StringStaticWrapper.Empty;
            int iFieldCount = 0;
            String sSearchColumnsList = StringStaticWrapper.Empty;

            // A new state object supplies the settings definition, the connection details and
            // token replacement.
            rdState objState = new rdState();
            xdoSettings = new XmlDocument();
            xdoSettings.LoadXml(objState.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
            // Connection string and type are both looked up by the layer's ConnectionID; sConnType
            // later chooses between MATCH and CONTAINS syntax.
            sConnStr = objState.sGetConnectionInfo(xdoSettings, "ConnectionString", eleDataLayer.GetAttribute("ConnectionID"));
            sConnType = objState.sGetConnectionInfo(xdoSettings, "Type", eleDataLayer.GetAttribute("ConnectionID"));
            // Attributes are token-expanded before use, but the required checks below test the raw
            // attributes, so an attribute that is present but expands to nothing passes them.
            sTableID = objState.sReplaceTokens(eleDataLayer.GetAttribute("TableID"), false, null, null, false, null, false, false);
            sSearchID = objState.sReplaceTokens(eleDataLayer.GetAttribute("SearchID"), false, null, null, false, null, false, false);
            sSearchString = objState.sReplaceTokens(eleDataLayer.GetAttribute("SearchString"), false, null, null, false, null, false, false);
            sReturnColumns = objState.sReplaceTokens(eleDataLayer.GetAttribute("ReturnColumns"), false, null, null, false, null, false, false);
            sSearchColumns = objState.sReplaceTokens(eleDataLayer.GetAttribute("SearchColumns"), false, null, null, false, null, false, false);
            // A missing TableID, SearchID or SearchString stops the build before the table
            // definition is fetched.
            if (Operators.CompareString(eleDataLayer.GetAttribute("TableID"), StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The TableID attribute is required for DataLayer.IntelligenceServerTableSearch elements."));
            }
            if (Operators.CompareString(eleDataLayer.GetAttribute("SearchID"), StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The SearchID attribute is required for DataLayer.IntelligenceServerTableSearch elements."));
            }
            if (Operators.CompareString(eleDataLayer.GetAttribute("SearchString"), StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The SearchString attribute is required for DataLayer.IntelligenceServerTableSearch elements."));
            }
            sTableDefinition = sGetTableDefinition(sTableID, sConnStr, sConnType);
            xdoTable = new XmlDocument();
            xdoTable.LoadXml(sTableDefinition);
            // The first Table element at any depth holds the Search and ColumnProperties children
            // used below.
            eleTable = (XmlElement) xdoTable.SelectSingleNode("//Table");
            // SearchID is matched exactly against the ID attribute of a direct Search child of the
            // table element.
            eleSearch = (XmlElement) eleTable.SelectSingleNode(StringStaticWrapper.Concat("./Search[@ID='", sSearchID, "']"));
            // A definition without the requested search throws a message naming both the search
            // and the table.
            if (Information.IsNothing(eleSearch))
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]
                {
                    "The ", sSearchID, " search does not exist in the ", sTableID, " table."
                })));
            }
            sReturn = "SELECT ";
            sSearchColumnsList = eleSearch.GetAttribute("ResultColumns");
            char[] cs = new char[1];
            cs[0] = ',';
            // ResultColumns is a comma list whose entries are trimmed before use, so Name, City
            // yields Name and City.
            arrSelectFields = StringStaticWrapper.Split(sSearchColumnsList, cs);
            int ib = OverflowArithmetics.sub(arrSelectFields.length, 1);
            for (iFieldCount = 0; iFieldCount <= ib; iFieldCount = OverflowArithmetics.add(iFieldCount, 1))
            {
                // An empty ReturnColumns keeps every result column; otherwise a column is kept
                // when ReturnColumns contains its trimmed name as text, a substring test rather
                // than a list lookup.
                if (Operators.CompareString(sReturnColumns, StringStaticWrapper.Empty, false) == 0 || StringStaticWrapper.Contains(sReturnColumns, StringStaticWrapper.Trim(arrSelectFields[iFieldCount])))
                {
                    // SELECT plus its space is seven characters, so a separator is added only once
                    // a first column exists: after Name the text is SELECT Name (11 characters),
                    // and City is then preceded by a comma and space.
                    if (Compare.cmpGT(StringStaticWrapper.get_Length(sReturn), 7) & Compare.cmpLT(iFieldCount, arrSelectFields.length))
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, ", ");
                    }
                    sReturn = StringStaticWrapper.Concat(sReturn, StringStaticWrapper.Trim(arrSelectFields[iFieldCount]));
                }
            }
            // The FROM target comes from a second lookup on the same connection, the
            // DatabaseTableID, not the logical TableID.
            sReturn = StringStaticWrapper.Concat(sReturn, " FROM ", sGetDatabaseTableID(sTableID, sConnStr, sConnType));
            sToken = StringStaticWrapper.Empty;
            sPreviousToken = "and";
            char[] cs2 = new char[1];
            cs2[0] = ' ';
            // Splitting on single spaces keeps empty entries for repeated spaces; those tokens add
            // no condition below but still become the previous token.
            sTokens = StringStaticWrapper.Split(StringStaticWrapper.Trim(sSearchString), cs2);
            sSearchColumnsList = eleSearch.GetAttribute("SearchColumns");
            char[] cs3 = new char[1];
            cs3[0] = ',';
            // The Search element's SearchColumns list holds the candidate columns each term is
            // tested against.
            sColumnNames = StringStaticWrapper.Split(sSearchColumnsList, cs3);
            // This tests the token-expanded string, so a SearchString attribute that expands to
            // nothing yields an empty query instead of a bare SELECT.
            if (Operators.CompareString(sSearchString, StringStaticWrapper.Empty, false) != 0)
            {
                int ib2 = OverflowArithmetics.sub(sTokens.length, 1);
                for (i = 0; i <= ib2; i = OverflowArithmetics.add(i, 1))
                {
                    // WHERE is written once, before the first token is handled.
                    if (i == 0)
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, " WHERE ");
                    }
                    if (StringStaticWrapper.StartsWith(StringStaticWrapper.ToLower(StringStaticWrapper.Trim(sTokens[i])), "\""))
                    {
                        // Joins the words of a double-quoted phrase into one token
                        iFieldCount = 0;
                        do
                        {
                            // The first word starts the phrase and later words are joined with one
                            // space, so the tokens "big and dog" become the single token "big dog"
                            // with its quotes kept.
                            if (iFieldCount == 0)
                            {
                                sToken = StringStaticWrapper.ToLower(StringStaticWrapper.Trim(sTokens[i]));
                            }
                            else
                            {
                                sToken = StringStaticWrapper.Concat(sToken, " ", StringStaticWrapper.ToLower(StringStaticWrapper.Trim(sTokens[i])));
                            }
                            // Stops at a word ending in a quote or at the last token, so an
                            // unclosed quote takes in the rest of the search string; i is left on
                            // the phrase's last word so the outer loop moves past it.
                            if (i >= OverflowArithmetics.sub(sTokens.length, 1) || StringStaticWrapper.EndsWith(StringStaticWrapper.ToLower(StringStaticWrapper.Trim(sTokens[i])), "\""))
                            {
                                break;
                            }
                            else
                            {
                                i = OverflowArithmetics.add(i, 1);
                                iFieldCount = OverflowArithmetics.add(iFieldCount, 1);
                            }
                        } while ((true
                                ));
                    }
                    else
                    {
                        sToken = StringStaticWrapper.ToLower(StringStaticWrapper.Trim(sTokens[i]));
                    }
                    // Tokens are lower-cased, so And, OR and NOT are all recognised and written as
                    // upper-case SQL keywords.
                    if (Operators.CompareString(sToken, "or", false) == 0)
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, " OR ");
                    }
                    else if (Operators.CompareString(sToken, "not", false) == 0)
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, " NOT ");
                    }
                    else if (Operators.CompareString(sToken, "and", false) == 0)
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, " AND ");
                    }
                    else if (Operators.CompareString(sToken, StringStaticWrapper.Empty, false) != 0)
                    {
                        // Each term builds a new copy of the whole query in sBuildTextField and
                        // commits it only after the column loop.
                        sBuildTextField = StringStaticWrapper.Empty;
                        // Each inner comparison gives 1 when the previous token equals that
                        // keyword, and the outer one tests the result against 0, so the condition
                        // holds only when the previous token is none of and, or, not; the terms
                        // red car are therefore joined by an implicit AND.
                        if (Compare.cmp(Compare.cmp(Operators.CompareString(sPreviousToken, "and", false), 0) ? 1 : 0, 0) & Compare.cmp(Compare.cmp(Operators.CompareString(sPreviousToken, "or", false), 0) ? 1 : 0, 0) & Compare.cmp(Compare.cmp(Operators.CompareString(sPreviousToken, "not", false), 0) ? 1 : 0, 0))
                        {
                            sBuildTextField = StringStaticWrapper.Concat(sReturn, " AND (");
                        }
                        else
                        {
                            sBuildTextField = StringStaticWrapper.Concat(sReturn, "(");
                        }
                        // Every candidate search column is tried for the current term.
                        int ib3 = OverflowArithmetics.sub(sColumnNames.length, 1);
                        for (iFieldCount = 0; iFieldCount <= ib3; iFieldCount = OverflowArithmetics.add(iFieldCount, 1))
                        {
                            // Same rule as for result columns: an empty layer SearchColumns keeps
                            // every candidate, otherwise a substring test on the trimmed name
                            // decides.
                            if (Operators.CompareString(sSearchColumns, StringStaticWrapper.Empty, false) == 0 || StringStaticWrapper.Contains(sSearchColumns, StringStaticWrapper.Trim(sColumnNames[iFieldCount])))
                            {
                                // Adds OR between column tests but never directly after the
                                // opening parenthesis, so the first test follows it directly.
                                if (Compare.cmp(StringStaticWrapper.EndsWith(sBuildTextField, "(") ? 1 : 0, 0) & Compare.cmpLT(iFieldCount, sColumnNames.length))
                                {
                                    sBuildTextField = StringStaticWrapper.Concat(sBuildTextField, " OR ");
                                }

                                // The full-text check comes before the numeric one; connection
                                // type MySql gives MATCH(col) AGAINST('term'), any other type
                                // gives CONTAINS(col,'term').
                                if (bIsFullTextColumn(eleTable, StringStaticWrapper.Trim(sColumnNames[iFieldCount])))
                                {
                                    if (Operators.CompareString(sConnType, "MySql", false) == 0)
                                    {
                                        sBuildTextField = StringStaticWrapper.Concat(new String[]
                                        {
                                            sBuildTextField, " MATCH(", StringStaticWrapper.Trim(sColumnNames[iFieldCount]), ") AGAINST('", sEscapeSqlLiteral(sToken), "')"
                                        });
                                    }
                                    else
                                    {
                                        sBuildTextField = StringStaticWrapper.Concat(new String[]
                                        {
                                            sBuildTextField, " CONTAINS(", StringStaticWrapper.Trim(sColumnNames[iFieldCount]), ",'", sEscapeSqlLiteral(sToken), "')"
                                        });
                                    }
                                }
                                else if (bIsNumericColumn(eleTable, StringStaticWrapper.Trim(sColumnNames[iFieldCount])) & Versioned.IsNumeric(sToken))
                                {
                                    // A numeric column with a numeric token gets an unquoted test
                                    // such as Price = 10, with the token written as typed after
                                    // lower-casing.
                                    sBuildTextField = StringStaticWrapper.Concat(sBuildTextField, StringStaticWrapper.Trim(sColumnNames[iFieldCount]), " = ", sToken);
                                }
                                else if (!bIsNumericColumn(eleTable, StringStaticWrapper.Trim(sColumnNames[iFieldCount])))
                                {
                                    // Any non-numeric column gets a quoted equality test on the
                                    // escaped, lower-cased token, such as City = 'paris'.
                                    sBuildTextField = StringStaticWrapper.Concat(new String[]
                                    {
                                        sBuildTextField, StringStaticWrapper.Trim(sColumnNames[iFieldCount]), " = '", sEscapeSqlLiteral(sToken), "'"
                                    });
                                }
                                else if (StringStaticWrapper.EndsWith(sBuildTextField, " OR "))
                                {
                                    // A numeric column cannot take a non-numeric token, so no test
                                    // is written; if a separator was already added for it, the
                                    // last OR and the space after it are removed, turning (City =
                                    // 'x' OR  into (City = 'x' with one trailing space.
                                    sBuildTextField = StringStaticWrapper.Remove(sBuildTextField, StringStaticWrapper.LastIndexOf(sBuildTextField, "OR"), 3);
                                }
                            }
                        }
                        // The built text already contains the whole query so far, so closing it
                        // replaces sReturn.
                        sReturn = StringStaticWrapper.Concat(sBuildTextField, ")");
                    }
                    // Operators become the previous token too, so in red or car no implicit AND is
                    // placed before car.
                    sPreviousToken = sToken;
                }
            }
            else
            {
                sReturn = StringStaticWrapper.Empty;
            }
            return sReturn;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Builds a SELECT over the history table named rdTimeMachine_ plus the TableID, for one or
    // more records listed in UniqueIdentifierValues. The identifying column comes from the
    // TimeMachine element of the table definition. For example, with ReturnColumns Amount, values
    // 7, 9 and identifier OrderID, the result is SELECT rdTimeStamp, Amount FROM
    // rdTimeMachine_Orders WHERE OrderID = '7' OR OrderID = '9'.
    public static String sGetTimeMachineQuery(XmlElement eleDataLayer)
    {
        try
        {
            int i = 0;
            XmlElement eleTimeMachine = null;
            XmlDocument xdoTable = null;
            XmlDocument xdoSettings = null;
            String sTableID = StringStaticWrapper.Empty;
            String sUniqueIdentifierValues = StringStaticWrapper.Empty;
            String sReturnColumns = StringStaticWrapper.Empty;
            String sReturn = StringStaticWrapper.Empty;
            String sConnStr = StringStaticWrapper.Empty;
            String sConnType = StringStaticWrapper.Empty;
            String sTableDefinition = StringStaticWrapper.Empty;
            String[] arrValuesList = null;
            String[] arrSelectFields = null;
            int iFieldCount = 0;
            String sUniqueIdentifierField = StringStaticWrapper.Empty;
            // Settings, connection details and token expansion work exactly as in sGetSearchQuery.
            rdState objState = new rdState();
            xdoSettings = new XmlDocument();
            xdoSettings.LoadXml(objState.sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
            sConnStr = objState.sGetConnectionInfo(xdoSettings, "ConnectionString", eleDataLayer.GetAttribute("ConnectionID"));
            sConnType = objState.sGetConnectionInfo(xdoSettings, "Type", eleDataLayer.GetAttribute("ConnectionID"));
            sTableID = objState.sReplaceTokens(eleDataLayer.GetAttribute("TableID"), false, null, null, false, null, false, false);
            sUniqueIdentifierValues = objState.sReplaceTokens(eleDataLayer.GetAttribute("UniqueIdentifierValues"), false, null, null, false, null, false, false);
            sReturnColumns = objState.sReplaceTokens(eleDataLayer.GetAttribute("ReturnColumns"), false, null, null, false, null, false, false);
            // As in the search builder, the required checks test the raw attributes, not the
            // expanded values.
            if (Operators.CompareString(eleDataLayer.GetAttribute("TableID"), StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The TableID attribute is required for DataLayer.IntelligenceServerTimeMachine elements."));
            }
            if (Operators.CompareString(eleDataLayer.GetAttribute("UniqueIdentifierValues"), StringStaticWrapper.Empty, false) == 0)
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The UniqueIdentifierValues attribute is required for DataLayer.IntelligenceServerTimeMachine elements."));
            }
            // A missing or empty definition throws the shared table-missing message.
            sTableDefinition = sGetTableDefinition(sTableID, sConnStr, sConnType);
            xdoTable = new XmlDocument();
            xdoTable.LoadXml(sTableDefinition);
            // A TimeMachine element at any depth in the definition is accepted.
            eleTimeMachine = (XmlElement) xdoTable.SelectSingleNode("//TimeMachine");
            if (Information.IsNothing(eleTimeMachine))
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sTableID, " table does not contain a Time Machine definition.")));
            }
            // The identifier column name is taken from the definition as it stands and written
            // unquoted on the left of each comparison.
            sUniqueIdentifierField = eleTimeMachine.GetAttribute("UniqueIdentifierDataColumn");
            sReturn = "SELECT ";
            char[] cs = new char[1];
            cs[0] = ',';
            arrSelectFields = StringStaticWrapper.Split(sReturnColumns, cs);
            // An empty ReturnColumns selects every column with *; otherwise rdTimeStamp comes
            // first and each requested column follows.
            if (Operators.CompareString(sReturnColumns, StringStaticWrapper.Empty, false) != 0)
            {
                sReturn = StringStaticWrapper.Concat(sReturn, "rdTimeStamp");
                int ib = OverflowArithmetics.sub(arrSelectFields.length, 1);
                for (iFieldCount = 0; iFieldCount <= ib; iFieldCount = OverflowArithmetics.add(iFieldCount, 1))
                {
                    // After rdTimeStamp the text is already longer than the seven characters of
                    // SELECT and its space, so every requested column gets a leading comma and
                    // space.
                    if (Compare.cmpGT(StringStaticWrapper.get_Length(sReturn), 7) & Compare.cmpLT(iFieldCount, arrSelectFields.length))
                    {
                        sReturn = StringStaticWrapper.Concat(sReturn, ", ");
                    }
                    // Each trimmed name goes through sCheckColumnName, which throws for any other
                    // character; Amount passes, while Amount desc fails on the space.
                    sReturn = StringStaticWrapper.Concat(sReturn, sCheckColumnName(StringStaticWrapper.Trim(arrSelectFields[iFieldCount])));
                }
            }
            else
            {
                sReturn = StringStaticWrapper.Concat(sReturn, "*");
            }
            // TableID Orders gives the table rdTimeMachine_Orders.
            sReturn = StringStaticWrapper.Concat(StringStaticWrapper.Concat(sReturn, " FROM rdTimeMachine_", sTableID), " WHERE ");
            char[] cs2 = new char[1];
            cs2[0] = ',';
            // UniqueIdentifierValues is a comma list; each trimmed value becomes one quoted,
            // escaped equality test.
            arrValuesList = StringStaticWrapper.Split(sUniqueIdentifierValues, cs2);
            int ib2 = OverflowArithmetics.sub(arrValuesList.length, 1);
            for (i = 0; i <= ib2; i = OverflowArithmetics.add(i, 1))
            {
                sReturn = StringStaticWrapper.Concat(new String[]
                {
                    sReturn, sUniqueIdentifierField, " = '", sEscapeSqlLiteral(StringStaticWrapper.Trim(arrValuesList[i])), "'"
                });
                // OR goes between tests but not after the last, so values 7, 9 give two tests
                // joined by a single OR.
                if (i < OverflowArithmetics.sub(arrValuesList.length, 1))
                {
                    sReturn = StringStaticWrapper.Concat(sReturn, " OR ");
                }
            }
            return sReturn;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // True only when the table has a ColumnProperties child for this exact column name whose
    // BuildFullTextIndex attribute is exactly True; a missing element or any other value, such as
    // true, gives false.
    private static boolean bIsFullTextColumn(XmlElement eleTable, String sColumnName)
    {
        XmlElement eleColumnProperties = null;
        // The column name is placed inside the XPath predicate as given.
        eleColumnProperties = (XmlElement) eleTable.SelectSingleNode(StringStaticWrapper.Concat("./ColumnProperties[@ColumnName='", sColumnName, "']"));
        if (Information.IsNothing(eleColumnProperties) || Operators.CompareString(eleColumnProperties.GetAttribute("BuildFullTextIndex"), "True", false) != 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    // True only when the column's ColumnProperties element exists and its DataType attribute is
    // exactly Number; any other case, including a missing element, gives false.
    private static boolean bIsNumericColumn(XmlElement eleTable, String sColumnName)
    {
        XmlElement eleColumnProperties = null;
        eleColumnProperties = (XmlElement) eleTable.SelectSingleNode(StringStaticWrapper.Concat("./ColumnProperties[@ColumnName='", sColumnName, "']"));
        if (Information.IsNothing(eleColumnProperties) || Operators.CompareString(eleColumnProperties.GetAttribute("DataType"), "Number", false) != 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    // Applied to every value written inside single quotes in the generated SQL; a null input comes
    // back as null.
    private static String sEscapeSqlLiteral(String sValue)
    {
        // Doubles single quotes so the value cannot end the surrounding SQL string literal
        return sValue == null ? null : sValue.replace("'", "''");
    }

    // A name that passes is returned unchanged, and an empty name has no characters to fail on, so
    // it is returned as it is.
    private static String sCheckColumnName(String sColumnName)
    {
        // Accepts only plain column names made of letters, digits, underscores and dots
        try
        {
            for (int iChar = 0; iChar < sColumnName.length(); iChar++)
            {
                char cChar = sColumnName.charAt(iChar);
                // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
                if (!Character.isLetterOrDigit(cChar) && cChar != '_' && cChar != '.')
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ", sColumnName, " return column is not a valid column name.")));
                }
            }
            return sColumnName;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Java serialization version of this class; changing it makes earlier serialized instances
    // unreadable.
    public static final long serialVersionUID = 13303790L;
    // Holds the same value as __Attrib.versionSignature.
    public static final long versionSignature = 1355918497L;

    // Writes the default fields first, then signals the end of serialization for this class to the
    // formatter services, so the event comes only after the fields are written.
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (ownClassRef == null ? (ownClassRef = Class.forName("brateBex.rdIntelligenceServer")) : ownClassRef));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Passes the implementer straight to the base constructor; no fields of this class are set.
    public rdIntelligenceServer(ITypeable implementer)
    {
        super(implementer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so any throwable, checked or not, is thrown unchanged;
        // callers write throw rethrow(...) so the compiler sees that the method ends there.
        throw (T) thrown;
    }

    // Describes rdIntelligenceServer to the runtime type system: its name, namespace, base type,
    // constructor, and the six methods named by the two name lists.
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared description returned by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Registers the full type name, the namespace and System.Object as the base type.
         */
        public void createTypeData()
        {
            this.addTypeData("brateBex.rdIntelligenceServer", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]
            {
                null
            }, null);
        }

        /**
         * Names of the two private helpers for which createMethodData supplies data.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return new String[]
            {
                "bIsFullTextColumn", "bIsNumericColumn"
            };
        }

        /**
         * Names of the four public static methods for which createMethodData supplies data.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]
            {
                "sGetTableDefinition", "sGetDatabaseTableID", "sGetSearchQuery",
                "sGetTimeMachineQuery"
            };
        }

        /**
         * Matches the method name in lower case exactly and returns a one-element array; an
         * unknown name, or one written with capitals, returns null.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("bisfulltextcolumn"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                // The unnamed entry at position 0 is the return type, and positions 1 and up are
                // the parameters in declaration order.
                methodDataArray[0] = TypeInfo.CreateMethodData("bIsFullTextColumn", "bIsFullTextColumn", 17, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), this.createParameterInfo("eleTable", "System.Xml.XmlElement", 1, 0, genericParams), this.createParameterInfo("sColumnName", "System.String", 2, 0, genericParams)
                }, genericParams, 0, 0, 4);
                return methodDataArray;
            }
            if (methodName.equals("bisnumericcolumn"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("bIsNumericColumn", "bIsNumericColumn", 17, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), this.createParameterInfo("eleTable", "System.Xml.XmlElement", 1, 0, genericParams), this.createParameterInfo("sColumnName", "System.String", 2, 0, genericParams)
                }, genericParams, 0, 0, 5);
                return methodDataArray;
            }
            if (methodName.equals("sgetdatabasetableid"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("sGetDatabaseTableID", "sGetDatabaseTableID", 22, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.String", 0, 0, genericParams), this.createParameterInfo("sTableID", "System.String", 1, 0, genericParams), this.createParameterInfo("sConnStr", "System.String", 2, 0, genericParams), this.createParameterInfo("sConnType", "System.String", 3, 0, genericParams)
                }, genericParams, 0, 0, 1);
                return methodDataArray;
            }
            if (methodName.equals("sgetsearchquery"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("sGetSearchQuery", "sGetSearchQuery", 22, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.String", 0, 0, genericParams), this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genericParams)
                }, genericParams, 0, 0, 2);
                return methodDataArray;
            }
            if (methodName.equals("sgettabledefinition"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("sGetTableDefinition", "sGetTableDefinition", 22, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.String", 0, 0, genericParams), this.createParameterInfo("sTableID", "System.String", 1, 0, genericParams), this.createParameterInfo("sConnStr", "System.String", 2, 0, genericParams), this.createParameterInfo("sConnType", "System.String", 3, 0, genericParams)
                }, genericParams, 0, 0, 0);
                return methodDataArray;
            }
            if (methodName.equals("sgettimemachinequery"))
            {
                MethodData[] methodDataArray = new MethodData[1];
                GenericParameterType[] genericParams = null;
                methodDataArray[0] = TypeInfo.CreateMethodData("sGetTimeMachineQuery", "sGetTimeMachineQuery", 22, 0, null, null, "", new ParameterInfo[]
                {
                    this.createParameterInfo(null, "System.String", 0, 0, genericParams), this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genericParams)
                }, genericParams, 0, 0, 3);
                return methodDataArray;
            }
            // Any name not listed above has no method data.
            return null;
        }

        public __Attrib()
        {
        }
    }

}
