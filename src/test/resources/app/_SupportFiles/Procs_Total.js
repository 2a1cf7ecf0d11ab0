// adds the comma-separated numbers given
function total() {
	var parts = '@Input.items~'.split(',');
	sum = 0;
	for (var i = 0; i < parts.length; i++)
		sum += parseFloat(parts[i]);
	text = '@Input.label~' + ': ' + sum;
}
