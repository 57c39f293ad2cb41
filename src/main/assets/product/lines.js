// The month lines of the report pages beside it.
var COLORS = ["#0082e0", "#ff3c0c"];
// A polyline a series over the months (x), scaled to the largest value (y).
function lines(months, series, names) {
    var svg = document.getElementById("chart");
    var w = 300, h = 180, max = 1;
    for (var s = 0; s < series.length; s++) {
        for (var i = 0; i < series[s].length; i++) {
            max = Math.max(max, series[s][i]);
        }
    }
    var step = months.length > 1 ? w / (months.length - 1) : 0;
    for (var s = 0; s < series.length; s++) {
        var points = [];
        for (var i = 0; i < series[s].length; i++) {
            points.push((10 + i * step) + "," + (h - series[s][i] * (h - 20) / max));
        }
        var line = document.createElementNS("http://www.w3.org/2000/svg", "polyline");
        line.setAttribute("points", points.join(" "));
        line.setAttribute("fill", "none");
        line.setAttribute("stroke", COLORS[s]);
        line.setAttribute("stroke-width", "2");
        svg.appendChild(line);
        var key = document.createElement("span");
        key.style.color = COLORS[s];
        key.textContent = names[s];
        document.getElementById("legend").appendChild(key);
    }
    for (var i = 0; i < months.length; i++) {
        var label = document.createElementNS("http://www.w3.org/2000/svg", "text");
        label.setAttribute("x", 10 + i * step);
        label.setAttribute("y", h + 15);
        label.setAttribute("font-size", "9");
        label.textContent = months[i];
        svg.appendChild(label);
    }
}
