// PhantomJS script: export-all-charts.js <page.html> <svg file with {0} for the chart id> <chart ids, comma separated> <page width>
// Opens the page at that width and saves the SVG that each chart drew into its element.
var system = require('system'), fs = require('fs'), page = require('webpage').create(), args = system.args;
page.viewportSize = { width: parseInt(args[4], 10), height: 800 };
page.open(args[1], function () {
	args[3].split(',').forEach(function (id) {
		var svg = page.evaluate(function (id) {
			var svg = document.getElementById(id) && document.getElementById(id).querySelector('svg');
			return svg ? svg.outerHTML : null;
		}, id);
		if (svg) {
			fs.write(args[2].replace('{0}', id), svg, 'w');
			console.log('exported ' + id);
		}
	});
	phantom.exit();
});
