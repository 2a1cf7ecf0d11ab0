package brateBex;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import system.DateTime;
import system.Decimal;
import system.ObjectRefWrapper;

// Forecast mathematics of the Forecast element: least-squares regressions, autoregression,
// classical time series decomposition and the proration of the current time period.
// The calculations replace the value arrays: fitted values for the input points, then the forecast points.
public class rdForecast extends system.Object
{
	private static final long TICKS_PER_HOUR = 36000000000L;

	public rdForecast()
	{
	}

	// x and y (Decimal[]) become n + forecastLength long: x continues with the mean x step,
	// y holds the regression's values (fitted, then forecast)
	public void CalculateRegression(ObjectRefWrapper xRef, ObjectRefWrapper yRef, int regressionType, int forecastLength, int autoRegOrder)
	{
		Decimal[] xs = (Decimal[]) xRef.getValue();
		Decimal[] ys = (Decimal[]) yRef.getValue();
		int n = ys.length, total = n + Math.max(0, forecastLength);
		double[] x = new double[n], y = new double[n], xAll = new double[total];
		for (int i = 0; i < n; i++)
		{
			x[i] = xs[i].getValue().doubleValue();
			y[i] = ys[i].getValue().doubleValue();
			xAll[i] = x[i];
		}
		double step = n > 1 ? (x[n - 1] - x[0]) / (n - 1) : 1;
		if (step == 0)
			step = 1;
		for (int i = n; i < total; i++)
			xAll[i] = (n > 0 ? x[n - 1] : 0) + (i - n + 1) * step;
		double[] fit = Fit(x, y, xAll, regressionType, autoRegOrder);
		Decimal[] xOut = new Decimal[total];
		for (int i = 0; i < total; i++)
			xOut[i] = i < n ? xs[i] : ToDecimal(xAll[i]);
		xRef.setValue(xOut);
		yRef.setValue(ToDecimals(fit, y));
	}

	// Dates and values of a time series. forecastType 1 (TimeSeriesDecomposition) decomposes into trend and
	// season (cycleLength points per cycle, 0: from cycleType and the data's increment); otherwise a regression
	// of regressionType over the period numbers. With lastMayBeIncomplete, a last date in the still running
	// period (of the data's increment) is left out and forecast instead. The arrays become
	// (points used + forecastLength) long: input dates then the following periods; fitted then forecast values.
	public void CalculateTimeSeries(ObjectRefWrapper datesRef, ObjectRefWrapper yRef, int forecastLength, int cycleLength, int forecastType, int regressionType, int autoRegOrder, int cycleType, boolean lastMayBeIncomplete)
	{
		DateTime[] dates = (DateTime[]) datesRef.getValue();
		Decimal[] ys = (Decimal[]) yRef.getValue();
		int n = ys.length, inc = Increment(dates);
		if (n == 0)
			return;
		int used = n;
		if (lastMayBeIncomplete && n > 4 && PeriodStart(dates[n - 1], inc).get_Ticks() == PeriodStart(DateTime.get_Now(), inc).get_Ticks())
			used = n - 1;
		int total = used + Math.max(0, forecastLength);
		DateTime[] dOut = new DateTime[total];
		double[] x = new double[used], y = new double[used], xAll = new double[total];
		for (int i = 0; i < total; i++)
		{
			dOut[i] = i < used ? dates[i] : Advance(dates[used - 1], inc, i - used + 1);
			xAll[i] = Periods(dates[0], dOut[i], inc) + 1;
			if (i < used)
			{
				x[i] = xAll[i];
				y[i] = ys[i].getValue().doubleValue();
			}
		}
		double[] fit;
		if (forecastType == rdForecastType.TimeSeriesDecomposition)
			fit = Decompose(y, total, cycleLength > 0 ? cycleLength : SeasonLength(cycleType, inc));
		else
			fit = Fit(x, y, xAll, regressionType, autoRegOrder);
		datesRef.setValue(dOut);
		yRef.setValue(ToDecimals(fit, y));
	}

	// The value so far of the period (cycleType) holding the date, prorated to the whole period at the
	// current time; zero when the period is not running now
	public static Decimal ProrateCurrentPeriondValue(DateTime date, Decimal value, int cycleType)
	{
		if (cycleType < rdTimeSeriesIncrement.Hour || cycleType > rdTimeSeriesIncrement.Year)
			return new Decimal(BigDecimal.ZERO);
		DateTime start = PeriodStart(date, cycleType);
		long begin = start.get_Ticks(), end = Advance(start, cycleType, 1).get_Ticks(), now = DateTime.get_Now().get_Ticks();
		if (now <= begin || now >= end)
			return new Decimal(BigDecimal.ZERO);
		BigDecimal r = value.getValue().multiply(BigDecimal.valueOf(end - begin)).divide(BigDecimal.valueOf(now - begin), MathContext.DECIMAL128);
		return new Decimal(r);
	}

	// values of the regression at xAll, fitted on (x, y)
	private static double[] Fit(double[] x, double[] y, double[] xAll, int type, int order)
	{
		int n = y.length;
		double[] out = new double[xAll.length];
		if (n == 0)
			return out;
		switch (type)
		{
			case rdRegressionType.Autoregressive:
				return AutoRegression(y, xAll.length, order);
			case rdRegressionType.Exponential:
			{
				double[] c = Polynomial(x, Log(y, "dependent"), 1);
				for (int i = 0; i < out.length; i++)
					out[i] = Math.exp(c[0] + c[1] * xAll[i]);
				return out;
			}
			case rdRegressionType.Logarithmic:
			{
				double[] c = Polynomial(Log(x, "independent"), y, 1);
				for (int i = 0; i < out.length; i++)
					out[i] = c[0] + c[1] * Math.log(Positive(xAll[i], "independent"));
				return out;
			}
			case rdRegressionType.Power:
			{
				double[] c = Polynomial(Log(x, "independent"), Log(y, "dependent"), 1);
				for (int i = 0; i < out.length; i++)
					out[i] = Math.exp(c[0] + c[1] * Math.log(Positive(xAll[i], "independent")));
				return out;
			}
			default:
			{
				int degree = 1;
				if (type >= rdRegressionType.Polynomial2 && type <= rdRegressionType.Polynomial5)
					degree = type - rdRegressionType.Polynomial2 + 2;
				degree = Math.max(0, Math.min(degree, n - 1));
				// centred and scaled x keeps the normal equations well conditioned
				double mean = 0, sd = 0;
				for (double v : x)
					mean += v / n;
				for (double v : x)
					sd += (v - mean) * (v - mean) / n;
				sd = sd > 0 ? Math.sqrt(sd) : 1;
				double[] u = new double[n];
				for (int i = 0; i < n; i++)
					u[i] = (x[i] - mean) / sd;
				double[] c = Polynomial(u, y, degree);
				for (int i = 0; i < out.length; i++)
				{
					double t = (xAll[i] - mean) / sd, v = 0;
					for (int k = c.length - 1; k >= 0; k--)
						v = v * t + c[k];
					out[i] = v;
				}
				return out;
			}
		}
	}

	// least-squares coefficients c0..cdegree of y = sum ck x^k
	private static double[] Polynomial(double[] x, double[] y, int degree)
	{
		double[][] a = new double[x.length][degree + 1];
		for (int i = 0; i < x.length; i++)
		{
			double p = 1;
			for (int k = 0; k <= degree; k++, p *= x[i])
				a[i][k] = p;
		}
		return LeastSquares(a, y);
	}

	// AR(p) with a constant, fitted by least squares; one-step values for the input, recursive forecasts after
	private static double[] AutoRegression(double[] y, int total, int order)
	{
		int n = y.length;
		int p = Math.max(1, order);
		while (p > 1 && n - p < p + 1)
			p--;
		double[] out = new double[total];
		if (n - p < 2)
		{
			for (int i = 0; i < total; i++)
				out[i] = i < n ? y[i] : y[n - 1];
			return out;
		}
		double[][] a = new double[n - p][p + 1];
		double[] b = new double[n - p];
		for (int t = p; t < n; t++)
		{
			a[t - p][0] = 1;
			for (int k = 1; k <= p; k++)
				a[t - p][k] = y[t - k];
			b[t - p] = y[t];
		}
		double[] c = LeastSquares(a, b);
		double[] hist = new double[total];
		for (int t = 0; t < total; t++)
		{
			if (t < p)
			{
				out[t] = hist[t] = y[t];
				continue;
			}
			double v = c[0];
			for (int k = 1; k <= p; k++)
				v += c[k] * hist[t - k];
			out[t] = v;
			hist[t] = t < n ? y[t] : v;
		}
		return out;
	}

	// classical decomposition: centred moving average, seasonal indexes (multiplicative when every value is
	// positive, else additive), linear trend of the deseasonalised values
	private static double[] Decompose(double[] y, int total, int m)
	{
		int n = y.length;
		double[] out = new double[total];
		if (n == 0)
			return out;
		boolean mult = true;
		for (double v : y)
			mult &= v > 0;
		double[] season = new double[Math.max(1, m)];
		java.util.Arrays.fill(season, mult ? 1 : 0);
		if (m >= 2 && n >= 2 * m)
		{
			double[] sum = new double[m];
			int[] count = new int[m];
			int h = m / 2;
			for (int t = h; t < n - h; t++)
			{
				double cma = 0;
				if (m % 2 == 0)
				{
					cma = (y[t - h] + y[t + h]) / 2;
					for (int k = t - h + 1; k < t + h; k++)
						cma += y[k];
				}
				else
					for (int k = t - h; k <= t + h; k++)
						cma += y[k];
				cma /= m;
				sum[t % m] += mult ? y[t] / cma : y[t] - cma;
				count[t % m]++;
			}
			double all = 0;
			for (int j = 0; j < m; j++)
			{
				season[j] = count[j] > 0 ? sum[j] / count[j] : (mult ? 1 : 0);
				all += season[j];
			}
			for (int j = 0; j < m; j++)
				season[j] = mult ? season[j] * m / all : season[j] - all / m;
		}
		int sl = season.length;
		double[] t = new double[n], d = new double[n];
		for (int i = 0; i < n; i++)
		{
			t[i] = i;
			d[i] = mult ? y[i] / season[i % sl] : y[i] - season[i % sl];
		}
		double[] c = Polynomial(t, d, Math.min(1, n - 1));
		for (int i = 0; i < total; i++)
		{
			double trend = c[0] + (c.length > 1 ? c[1] * i : 0);
			out[i] = mult ? trend * season[i % sl] : trend + season[i % sl];
		}
		return out;
	}

	// solves the normal equations (A'A)c = A'b by Gaussian elimination with partial pivoting
	private static double[] LeastSquares(double[][] a, double[] b)
	{
		int k = a[0].length;
		double[][] m = new double[k][k + 1];
		for (int r = 0; r < a.length; r++)
			for (int i = 0; i < k; i++)
			{
				for (int j = 0; j < k; j++)
					m[i][j] += a[r][i] * a[r][j];
				m[i][k] += a[r][i] * b[r];
			}
		for (int col = 0; col < k; col++)
		{
			int piv = col;
			for (int r = col + 1; r < k; r++)
				if (Math.abs(m[r][col]) > Math.abs(m[piv][col]))
					piv = r;
			double[] tmp = m[col];
			m[col] = m[piv];
			m[piv] = tmp;
			if (Math.abs(m[col][col]) < 1e-300)
				continue;
			for (int r = 0; r < k; r++)
			{
				if (r == col)
					continue;
				double f = m[r][col] / m[col][col];
				for (int j = col; j <= k; j++)
					m[r][j] -= f * m[col][j];
			}
		}
		double[] c = new double[k];
		for (int i = 0; i < k; i++)
			c[i] = Math.abs(m[i][i]) < 1e-300 ? 0 : m[i][k] / m[i][i];
		return c;
	}

	private static double[] Log(double[] v, String what)
	{
		double[] r = new double[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = Math.log(Positive(v[i], what));
		return r;
	}

	private static double Positive(double v, String what)
	{
		if (!(v > 0))
			throw new system.ArgumentException("This regression type needs " + what + " values greater than zero.");
		return v;
	}

	// the data's increment (rdTimeSeriesIncrement) from the median gap between dates
	private static int Increment(DateTime[] d)
	{
		if (d.length < 2)
			return rdTimeSeriesIncrement.Day;
		double[] gaps = new double[d.length - 1];
		for (int i = 1; i < d.length; i++)
			gaps[i - 1] = (d[i].get_Ticks() - d[i - 1].get_Ticks()) / (24.0 * TICKS_PER_HOUR);
		java.util.Arrays.sort(gaps);
		double g = gaps[gaps.length / 2];
		return g < 0.5 ? rdTimeSeriesIncrement.Hour : g < 4 ? rdTimeSeriesIncrement.Day : g < 15 ? rdTimeSeriesIncrement.Week
			: g < 60 ? rdTimeSeriesIncrement.Month : g < 200 ? rdTimeSeriesIncrement.Quarter : rdTimeSeriesIncrement.Year;
	}

	// data points in one cycle; 1 when there is no season
	private static int SeasonLength(int cycleType, int inc)
	{
		if (cycleType < rdTimeSeriesIncrement.Hour || cycleType > rdTimeSeriesIncrement.Year)
			cycleType = inc == rdTimeSeriesIncrement.Hour ? rdTimeSeriesIncrement.Day : inc == rdTimeSeriesIncrement.Day ? rdTimeSeriesIncrement.Week : rdTimeSeriesIncrement.Year;
		double[] hours = { 0, 1, 24, 168, 730.5, 2191.5, 8766 };
		return Math.max(1, (int) Math.round(hours[cycleType] / hours[inc]));
	}

	// start of the calendar period (Sunday-based week) holding the date
	private static DateTime PeriodStart(DateTime date, int inc)
	{
		DateTime r = new DateTime();
		switch (inc)
		{
			case rdTimeSeriesIncrement.Hour:
				return date.get_Date().AddMinutes(60.0 * date.get_Hour());
			case rdTimeSeriesIncrement.Week:
				return date.get_Date().AddDays(-date.get_DayOfWeek());
			case rdTimeSeriesIncrement.Month:
				r.__Ctor__(date.get_Year(), date.get_Month(), 1);
				return r;
			case rdTimeSeriesIncrement.Quarter:
				r.__Ctor__(date.get_Year(), (date.get_Month() - 1) / 3 * 3 + 1, 1);
				return r;
			case rdTimeSeriesIncrement.Year:
				r.__Ctor__(date.get_Year(), 1, 1);
				return r;
			default:
				return date.get_Date();
		}
	}

	private static DateTime Advance(DateTime date, int inc, int count)
	{
		switch (inc)
		{
			case rdTimeSeriesIncrement.Hour:
				return date.AddMinutes(60.0 * count);
			case rdTimeSeriesIncrement.Week:
				return date.AddDays(7.0 * count);
			case rdTimeSeriesIncrement.Month:
				return date.AddMonths(count);
			case rdTimeSeriesIncrement.Quarter:
				return date.AddMonths(3 * count);
			case rdTimeSeriesIncrement.Year:
				return date.AddYears(count);
			default:
				return date.AddDays(count);
		}
	}

	// periods of the increment from a to b (calendar months for months, quarters and years)
	private static double Periods(DateTime a, DateTime b, int inc)
	{
		double days = (b.get_Ticks() - a.get_Ticks()) / (24.0 * TICKS_PER_HOUR);
		double months = (b.get_Year() - a.get_Year()) * 12 + b.get_Month() - a.get_Month() + (b.get_Day() - a.get_Day()) / 31.0;
		switch (inc)
		{
			case rdTimeSeriesIncrement.Hour:
				return days * 24;
			case rdTimeSeriesIncrement.Week:
				return days / 7;
			case rdTimeSeriesIncrement.Month:
				return months;
			case rdTimeSeriesIncrement.Quarter:
				return months / 3;
			case rdTimeSeriesIncrement.Year:
				return months / 12;
			default:
				return days;
		}
	}

	private static Decimal ToDecimal(double v)
	{
		Decimal d = new Decimal();
		d.__Ctor__(v);
		return d;
	}

	// the values to the inputs' precision: 12 significant digits of the largest input, below which a fit in double
	// is noise (the exact fit of 10 - 2x gives -8.9E-16 at x = 5, which is 0)
	private static Decimal[] ToDecimals(double[] v, double[] inputs)
	{
		double max = 0;
		for (double d : inputs)
			max = Math.max(max, Math.abs(d));
		Decimal[] r = new Decimal[v.length];
		for (int i = 0; i < v.length; i++)
		{
			r[i] = ToDecimal(v[i]);
			if (max > 0)
				r[i] = new Decimal(r[i].getValue().setScale(11 - (int) Math.floor(Math.log10(max)), RoundingMode.HALF_EVEN).stripTrailingZeros());
		}
		return r;
	}
}
